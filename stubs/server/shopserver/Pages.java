// Stand-in for the shop's own server (not the real one): the small web pages the app opens in its WebView.
package shopserver;

import java.util.Map;

final class Pages {

    private Pages() {
    }

    /** The HTML of a page path, or null when the path is not a page. POST page/sign?id= signs. */
    static String page(Shop s, ShopServer.Req r) {
        boolean get = r.method.equals("GET");
        switch (r.path) {
            case "/api/user_agreement":
                return get ? html("用户协议", "<p>欢迎使用橙车。您在使用看车、买车、卖车、租车及试橙车服务前，请阅读本协议。</p>"
                        + "<p>一、账号：您以手机号和短信验证码登录，应妥善保管账号。</p><p>二、服务：车源信息以门店实车为准。</p>") : null;
            case "/api/user_privacy_clause":
                return get ? html("隐私政策", "<p>我们仅为提供服务收集必要信息：手机号、所在城市、浏览与收藏记录、订单信息。</p>"
                        + "<p>未经您同意，我们不会向第三方提供您的个人信息。</p>") : null;
            case "/api/zcxy":
                return get ? html("橙车租车服务协议", "<p>租车需本人持有效驾驶证，取还车时间以订单为准，逾期按日计费。</p>") : null;
            case "/share/app": {
                if (!get) return null;
                Shop.Car c = s.car(r.s("carnumber"));
                if (c == null) return html("车源不存在", "<p>该车源不存在或已下架。</p>");
                return html(s.carName(c), "<img src=\"" + s.carImgs(c).get(0) + "\" width=\"100%\"/>"
                        + "<p>" + esc(s.carName(c)) + "</p><p>价格：" + Shop.fmt(c.price) + "万　里程：" + Shop.trim(c.mil) + "万公里　上牌：" + esc(c.register_time) + "</p>"
                        + "<p><a id=\"open\" href=\"zccar_share://carDetail?carnumber=" + c.number + "&share_uuid=" + esc(r.s("share_uuid")) + "\">在橙车App中打开</a></p>");
            }
            case "/share/invite": {
                if (!get) return null;
                Shop.User u = null;
                for (Shop.User x : s.users.values()) if (x.inviteCode.equals(r.s("code"))) u = x;
                return u == null ? html("邀请无效", "<p>邀请码不存在。</p>")
                        : html("邀请好友", "<p>" + esc(s.userName(u)) + " 邀请您使用橙车，注册后填写邀请人手机号 " + Shop.mask(u.phone) + "。</p>");
            }
            case "/page/sign": {
                String id = r.s("id");
                String[] what = s.signs.get(id);
                if (!get) {
                    if (!r.method.equals("POST")) return null;
                    return s.sign(id) ? html("签署成功", "<p id=\"result\">签署成功，请返回App继续。</p>")
                            : html("链接已失效", "<p id=\"result\">签署链接已失效或已签署。</p>");
                }
                if (what == null) return html("链接已失效", "<p id=\"result\">签署链接已失效或已签署。</p>");
                return html(title(what[0]), "<p>" + esc(title(what[0])) + (what[2].isEmpty() ? "" : "（订单 " + esc(what[2]) + "）") + "</p>"
                        + "<form method=\"post\" action=\"sign?id=" + esc(id) + "\"><button id=\"sign\" type=\"submit\">确认签署</button></form>");
            }
            case "/page/contract": {
                if (!get) return null;
                Shop.Order o = s.orders.get(r.s("order_number"));
                String who = o == null ? "" : "<p>订单：" + o.number + "　承租人：" + esc(s.userName(s.users.get(o.userId))) + "</p>";
                return html(title(r.s("type")), who + "<p>本合同由橙车与用户在线签订，条款以签署版本为准。</p>");
            }
            case "/page/plan": {
                if (!get) return null;
                Shop.Car c = s.car(r.s("number"));
                if (c == null || !s.isTrial(c)) return html("方案不存在", "<p>该车辆没有试橙车方案。</p>");
                StringBuilder b = new StringBuilder("<p>" + esc(s.carName(c)) + "　车价" + Shop.fmt(c.price) + "万</p><ul>");
                for (int id : s.planIds()) {
                    Map<String, Object> p = s.plan(c.price, id);
                    b.append("<li>").append(p.get("title")).append("：首付").append(Shop.fmt((double) p.get("first"))).append("元，月供")
                            .append(Shop.fmt((double) p.get("monthly"))).append("元×").append(p.get("months")).append("期，尾款")
                            .append(Shop.fmt((double) p.get("balloon"))).append("元</li>");
                }
                return html("试车方案", b.append("</ul>").toString());
            }
            case "/page/out_danger": {
                if (!get) return null;
                Shop.Car c = s.car(r.s("number"));
                return html("出险记录", c == null ? "<p>车源不存在。</p>" : "<p>" + esc(s.carName(c)) + "</p><p>"
                        + (c.maintenance.stream().anyMatch(m -> m.type == 2) ? "有维修记录，无重大事故出险记录。" : "无出险记录。") + "</p>");
            }
            case "/page/bzb":
                return get ? html("保障车说明", "<p>保障车：按月支付保障费，期满按车辆认定价回购。</p>") : null;
            case "/pay/qr": {
                if (!get) return null;
                Shop.Payment p = s.payments.get(r.s("id"));
                return p == null ? html("账单不存在", "<p>账单不存在。</p>")
                        : html("扫码支付", "<p>" + esc(p.title) + "：" + Shop.fmt(p.amount) + "元</p><p id=\"status\">" + (p.paid ? "已支付" : "待支付") + "</p>");
            }
            default:
                return null;
        }
    }

    private static String title(String kind) {
        switch (kind) {
            case "trial":
                return "试橙车合同签署";
            case "bzb":
                return "保障服务合同签署";
            case "renew":
                return "续签合同签署";
            case "credit":
                return "征信查询授权书";
            case "owner_auth":
                return "车主授权协议";
            case "owner_coop":
                return "车主合作协议";
            case "rent":
                return "租车服务合同";
            case "rule":
                return "车辆租赁合同";
            case "serve":
                return "车辆服务合同";
            case "accredit":
                return "授权书";
            default:
                return "合同";
        }
    }

    static String esc(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static String html(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">"
                + "<title>" + esc(title) + "</title></head><body><h3>" + esc(title) + "</h3>" + body + "</body></html>";
    }
}
