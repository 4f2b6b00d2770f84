// Stand-in for the shop's own server (not the real one): start-up, login, user and "Mine" calls.
package shopserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import shopserver.ShopServer.ApiError;
import shopserver.ShopServer.Req;
import shopserver.ShopServer.Routes;
import shopserver.Shop.City;
import shopserver.Shop.Order;
import shopserver.Shop.User;

import static shopserver.Shop.extra;
import static shopserver.Shop.m;
import static shopserver.Shop.now;

final class UserApi {

    private UserApi() {
    }

    static void register(Routes r, Shop s) {
        // ---- start ----
        r.on("POST /api/car_config", false, q -> config(s));
        r.on("POST /api/get_app_config", false, q -> {
            JsonObject app = s.cfg().getAsJsonObject("app");
            return m("version", app.get("version").getAsString(), "url", s.url(app.get("url").getAsString()),
                    "isForce", app.get("isForce").getAsBoolean(), "update_status", app.get("update_status").getAsInt(),
                    "update_status_remark", app.get("update_status_remark").getAsString(), "is_oppo", app.get("is_oppo").getAsInt(),
                    "gray", app.get("gray").getAsInt(), "service_center_phone", app.get("service_center_phone").getAsString());
        });
        r.on("GET /api/oaid/pem", false, q -> {
            String pem = s.cfg().get("pem").getAsString();
            return m("pem", pem, "md5_id", Shop.md5(pem));
        });
        r.on("POST /api/city_list", false, q -> {
            Map<String, List<Object>> byLetter = new TreeMap<>();
            for (City c : s.data.cities)
                byLetter.computeIfAbsent(c.pinyin.substring(0, 1).toUpperCase(), k -> new ArrayList<>()).add(s.allCity(c));
            return byLetter;
        });
        r.on("POST /api/city_gps", false, q -> {
            double lat = q.d("lat", Double.NaN), lng = q.d("lng", Double.NaN);
            double[] loc = q.location();
            if ((Double.isNaN(lat) || Double.isNaN(lng)) && loc != null) {
                lat = loc[0];
                lng = loc[1];
            }
            if (Double.isNaN(lat) || Double.isNaN(lng)) throw new ApiError(400, "定位信息不能为空");
            City best = null;
            double bestKm = Double.MAX_VALUE;
            for (City c : s.data.cities) {
                double km = Shop.distanceKm(lat, lng, Shop.num(c.lat), Shop.num(c.lng));
                if (km < bestKm) {
                    bestKm = km;
                    best = c;
                }
            }
            return s.allCity(best);
        });
        r.on("POST /api/zc_data_burial_point_add", false, q -> {
            if (!q.has("action_type")) throw new ApiError(400, "action_type不能为空");
            Map<String, String> e = new LinkedHashMap<>();
            e.put("action_type", q.s("action_type"));
            e.put("value1", q.s("value1"));
            e.put("value2", q.s("value2"));
            e.put("user", q.user == null ? "" : q.user.phone);
            e.put("time", String.valueOf(now()));
            s.events.add(e);
            if (s.events.size() > 1000) s.events.remove(0);
            return m();
        });
        r.on("POST /api/app_show_content", false, q -> {
            String type = q.has("type") ? q.s("type") : "zc_auth";
            JsonObject o = s.cfg().getAsJsonObject(type.equals("zc_keep_price") ? "zc_keep_price" : "zc_auth");
            return m("content", o.get("content").getAsString(), "text", o.get("text").getAsString());
        });

        // ---- login ----
        r.on("POST /api/send_sms", false, q -> {
            String phone = q.need("phone", "请输入手机号");
            if (!Shop.isPhone(phone)) throw new ApiError(400, "请输入正确的手机号");
            s.issueSms(phone);
            return m();
        });
        r.on("POST /api/login", false, q -> {
            String phone;
            if ("2".equals(q.s("login_type"))) {
                // one-key login: the operator's token cannot be checked here; an 11-digit phone token stands for
                // that phone, any other token for a fixed phone 170xxxxxxxx derived from it
                String t = q.need("mobile_token", "一键登录失败，请使用验证码登录");
                phone = Shop.isPhone(t) ? t : "170" + String.format("%08d", Long.parseLong(Shop.md5(t).substring(0, 12), 16) % 100_000_000L);
            } else {
                phone = q.need("phone", "请输入手机号");
                if (!Shop.isPhone(phone)) throw new ApiError(400, "请输入正确的手机号");
                String code = q.need("sms_code", "请输入验证码");
                if (!s.checkSms(phone, code)) throw new ApiError(400, "验证码错误或已过期");
            }
            User u = s.register(phone);
            if (q.has("share_channel")) u.shareChannel = q.s("share_channel") + ":" + q.s("share_channel_value");
            return userBean(s, u, s.newToken(u));
        });
        r.on("POST /api/login_out", true, q -> {
            s.tokens.remove(q.token);
            return m();
        });
        r.on("POST /api/login_off", true, q -> {
            for (Order o : s.orders.values())
                if (o.userId == q.user.id && active(o)) throw new ApiError(400, "您有未完成的订单，暂不能注销");
            s.tokens.values().removeIf(id -> id == q.user.id);
            s.users.remove(q.user.id);
            Map<String, String> f = new LinkedHashMap<>();
            f.put("phone", q.user.phone);
            f.put("off_reason", q.s("off_reason"));
            s.feedback.add(f);
            return m();
        });
        r.on("POST /api/user_info", true, q -> userBean(s, q.user, q.token));
        r.on("POST /api/zc_site_verify_bind_android", false, q -> {
            String id = q.has("android-id") ? q.s("android-id") : q.headers.getOrDefault("android-id", "");
            for (Shop.Screen sc : s.data.screens) {
                if (!sc.android_id.equals(id)) continue;
                Shop.Store st = s.store(sc.store_id);
                User u = s.register("store-" + st.id);
                u.storeId = st.id;
                u.name = st.name;
                return userBean(s, u, s.newToken(u));
            }
            throw new ApiError(400, "该设备未绑定门店");
        });

        // ---- Mine ----
        r.on("POST /api/user_invite", true, q -> {
            String phone = q.need("invite_phone", "请输入邀请人手机号");
            User inviter = s.userByPhone(phone);
            if (inviter == null) throw new ApiError(400, "邀请人不存在");
            if (inviter.id == q.user.id) throw new ApiError(400, "不能填写自己的手机号");
            if (q.user.inviterId != 0) throw new ApiError(400, "您已绑定过邀请人");
            q.user.inviterId = inviter.id;
            s.addCoins(inviter, (int) s.cfgNum(null, "invite_coins"), "邀请好友 " + Shop.mask(q.user.phone));
            return m();
        });
        r.on("POST /api/user_invite_qrcode", true, q ->
                extra("qrcode_url", s.url("static/qr-" + q.user.inviteCode + ".png"), "url", s.url("share/invite?code=" + q.user.inviteCode)));
        r.on("POST /api/user_feedback", true, q -> {
            String text = q.s("feedback_reason");
            if (text.isEmpty()) throw new ApiError(400, "反馈内容不能为空");
            if (text.length() > 500) throw new ApiError(400, "反馈内容不能超过500字");
            Map<String, String> f = new LinkedHashMap<>();
            f.put("phone", q.user.phone);
            f.put("feedback_reason", text);
            f.put("time", String.valueOf(now()));
            s.feedback.add(f);
            return m();
        });
        r.on("POST /api/coin_detail", true, q -> coins(s, q, q.user.coinLog, q.user.coinLog));
        r.on("POST /api/coin_income", true, q -> {
            long date = q.l("date", 0);
            String month = date > 0 ? Shop.time(date, "yyyy-MM") : null;
            List<Shop.CoinLog> in = new ArrayList<>();
            for (Shop.CoinLog l : q.user.coinLog)
                if (month == null || Shop.time(l.time, "yyyy-MM").equals(month)) in.add(l);
            List<Shop.CoinLog> income = new ArrayList<>();
            for (Shop.CoinLog l : in) if (l.coin > 0) income.add(l);
            return coins(s, q, in, income);
        });
        r.on("POST /api/coin_withdraw", true, q -> {
            int min = (int) s.cfgNum(null, "withdraw_min");
            if (q.user.coins < min) throw new ApiError(400, "橙意币满" + min + "可提现");
            s.addCoins(q.user, -q.user.coins, "提现");
            return m();
        });
        r.on("POST /api/get_user_coupon_list", true, q -> {
            List<Map<String, Object>> out = new ArrayList<>();
            List<JsonElement> templates = new ArrayList<>();
            s.cfg().getAsJsonArray("coupons").forEach(templates::add);
            for (Shop.Coupon c : q.user.coupons) {
                JsonObject t = templates.get(c.template).getAsJsonObject();
                int status = c.used ? 2 : c.expires < now() ? 3 : 1;
                out.add(m("amount", t.get("amount").getAsString(), "illustrate", t.get("illustrate").getAsString() + "，有效期至" + Shop.time(c.expires, "yyyy-MM-dd"),
                        "status", status, "status_remark", status == 1 ? "未使用" : status == 2 ? "已使用" : "已过期",
                        "title", t.get("title").getAsString(), "title1", t.get("title1").getAsString(), "title2", t.get("title2").getAsString()));
            }
            out.sort(Comparator.comparingInt(x -> (int) x.get("status")));
            return out;
        });
        r.on("POST /api/customer_list", true, q -> {
            long from = q.l("startDate", 0), to = q.l("endDate", Long.MAX_VALUE);
            String phone = q.s("phone");
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map.Entry<User, Long> e : customers(s, q.user).entrySet()) {
                User c = e.getKey();
                if (e.getValue() < from || e.getValue() > to || !c.phone.contains(phone)) continue;
                out.add(m("id", c.id, "remark", q.user.remarks.getOrDefault(c.id, ""), "name", s.userName(c),
                        "phone", Shop.mask(c.phone), "time", Shop.time(e.getValue(), "yyyy-MM-dd HH:mm"), "_t", e.getValue()));
            }
            out.sort((a, b) -> Long.compare((long) b.get("_t"), (long) a.get("_t")));
            out.forEach(x -> x.remove("_t"));
            return Shop.page(out, q);
        });
        r.on("POST /api/customer_remark", true, q -> {
            int id = q.i("id", -1);
            User c = s.users.get(id);
            if (c == null || !customers(s, q.user).containsKey(c)) throw new ApiError(404, "客户不存在");
            String remark = q.s("remark");
            if (remark.length() > 50) throw new ApiError(400, "备注不能超过50字");
            q.user.remarks.put(id, remark);
            return m();
        });

        // ---- car owner (Flutter pages) ----
        r.on("POST /api/car_owner/auth_sign_url", true, q ->
                extra("url", q.user.ownerAuthSigned ? s.url("page/contract?type=owner_auth") : s.signUrl("owner_auth", q.user.id, "")));
        r.on("POST /api/car_owner/cooperation_sign_url", true, q ->
                extra("url", q.user.ownerCoopSigned ? s.url("page/contract?type=owner_coop") : s.signUrl("owner_coop", q.user.id, "")));
        r.on("POST /api/car_owner/awaiting_collection_car_list", true, q -> ownerCars(s, q.user, false));
        r.on("POST /api/car_owner/my_collection_car_list", true, q -> ownerCars(s, q.user, true));
        r.on("POST /api/car_owner/apply_car_owner", true, q -> {
            int id = q.i("id", -1);
            for (Order o : s.orders.values()) {
                if (o.id != id || o.userId != q.user.id || o.type != Shop.TRIAL || o.status != Shop.T_USING) continue;
                if (q.user.ownerApplied.containsKey(o.number)) return extra("status", 2, "msg", "已申请，请勿重复提交");
                if (!q.user.ownerAuthSigned) return extra("status", 0, "msg", "请先完成车主授权签约");
                q.user.ownerApplied.put(o.number, now());
                return extra("status", 1, "msg", "申请成功");
            }
            throw new ApiError(404, "车辆不存在");
        });

        // ---- the sample list of the app's test page ----
        r.on("GET /user_article/list/{page}/json", false, q -> {
            String[] parts = q.path.split("/");
            q.p.put("page", parts[3]);
            List<Map<String, Object>> out = new ArrayList<>();
            for (User u : s.users.values()) out.add(m("author", s.userName(u), "account", Shop.mask(u.phone)));
            return Shop.page(out, q);
        });
    }

    static boolean active(Order o) {
        switch (o.type) {
            case Shop.TRIAL:
                return o.status != Shop.T_CANCELLED && o.status != Shop.T_DONE;
            case Shop.RENT:
                return o.status != Shop.R_CANCELLED && o.end > now();
            case Shop.BZB:
                return o.status != Shop.B_CANCELLED;
            default:
                return false;
        }
    }

    /** business/model/ConfigBean. */
    static Map<String, Object> config(Shop s) {
        JsonObject c = s.cfg();
        List<Object> colours = new ArrayList<>();
        for (JsonElement e : c.getAsJsonArray("colour")) {
            JsonObject o = e.getAsJsonObject();
            colours.add(m("hex", o.get("hex").getAsString(), "icon_img", s.url("static/colour" + o.get("id").getAsInt() + ".png"),
                    "id", o.get("id").getAsInt(), "name", o.get("name").getAsString()));
        }
        JsonObject auth = c.getAsJsonObject("zc_auth"), keep = c.getAsJsonObject("zc_keep_price");
        return m("colour", colours, "sort_type", items(c, "sort_type", 0), "structure", items(c, "structure", 3),
                "price", items(c, "price", 2), "emission_type", items(c, "emission_type", 6), "energy_type", items(c, "energy_type", 7),
                "screen_type", items(c, "screen_type", 0), "drive_money", items(c, "price", 2),
                "zc_auth", m("content", auth.get("content").getAsString(), "text", auth.get("text").getAsString()),
                "zc_keep_price", m("content", keep.get("content").getAsString(), "text", keep.get("text").getAsString()),
                "index_pop_img", s.url(c.get("index_pop_img").getAsString()));
    }

    /** business/model/ConfigItem list. */
    static List<Object> items(JsonObject c, String list, int tag) {
        List<Object> out = new ArrayList<>();
        for (JsonElement e : c.getAsJsonArray(list)) {
            JsonObject o = e.getAsJsonObject();
            out.add(m("id", o.get("id").getAsInt(), "name", o.get("name").getAsString(), "min", o.has("min") ? o.get("min").getAsString() : "",
                    "max", o.has("max") ? o.get("max").getAsString() : "", "tag", tag, "brand_id", "", "series_id", "",
                    "search_name", "", "store_id", ""));
        }
        return out;
    }

    /** business/model/UserBean. */
    static Map<String, Object> userBean(Shop s, User u, String token) {
        Shop.Store st = u.storeId > 0 ? s.store(u.storeId) : null;
        Order renew = null;
        for (Order o : s.orders.values()) {
            if (o.userId != u.id || o.type != Shop.TRIAL || o.status != Shop.T_USING || o.renewOption != 0) continue;
            // a renewal is due as the order answer has it (renew_option 2): every month paid, no choice made yet
            if (Shop.nextMonth(o) == null) renew = o;
        }
        Map<String, Object> inform = m("renew_option", renew == null ? 0 : 2, "order_number", renew == null ? "" : renew.number);
        // invite_value: the inviter the user filled in (Mine's invite dialog shows it, read-only), empty until then
        User inviter = s.users.get(u.inviterId);
        return m("token", token, "phone", u.phone, "invite_value", inviter == null ? "" : inviter.phone, "is_show_invite", u.inviterId == 0 ? 1 : 0,
                "zc_coin", String.valueOf(u.coins), "zc_coin_info", "1橙意币=1元，租车时可抵扣",
                "longitude", st == null ? "" : st.lng, "latitude", st == null ? "" : st.lat,
                "coin_activity_remark", "支付" + Shop.trim(s.cfgNum("coin_package", "price")) + "元得" + (int) s.cfgNum("coin_package", "coins") + "橙意币",
                "is_show_coin_activity", coinPackageBought(s, u) ? 0 : 1, "is_sale", u.sale ? 1 : 0, "second_year_renew_inform", inform,
                "third_year_renew_inform", m("renew_option", 0, "order_number", ""),
                "car_owner", m("auth_sign_status", u.ownerAuthSigned ? "1" : "0", "cooperation_sign_status", u.ownerCoopSigned ? "1" : "0",
                        "id_number", u.idNumber.isEmpty() ? "" : u.idNumber.substring(0, 4) + "**********" + u.idNumber.substring(14),
                        "name", u.name, "is_auth", u.realName ? 1 : 0,
                        "sign_download_url", u.ownerAuthSigned ? s.url("page/contract?type=owner_auth") : "",
                        "sign_viewpdf_url", u.ownerAuthSigned ? s.url("page/contract?type=owner_auth") : ""));
    }

    static boolean coinPackageBought(Shop s, User u) {
        for (Order o : s.orders.values()) if (o.userId == u.id && o.type == Shop.COIN && o.status == 1) return true;
        return false;
    }

    /** business/model/CoinDetailBean: sums over `sums`, the page of `list`. */
    private static Map<String, Object> coins(Shop s, Req q, List<Shop.CoinLog> sums, List<Shop.CoinLog> list) {
        int in = 0, out = 0;
        for (Shop.CoinLog l : sums) {
            if (l.coin > 0) in += l.coin;
            else out -= l.coin;
        }
        List<Object> items = new ArrayList<>();
        for (Shop.CoinLog l : list)
            items.add(m("coin", (l.coin > 0 ? "+" : "") + l.coin, "time", Shop.time(l.time, "yyyy-MM-dd HH:mm"), "title", l.title));
        int min = (int) s.cfgNum(null, "withdraw_min");
        return m("coinDecreaseSum", String.valueOf(out), "coinIncomeSum", String.valueOf(in), "withdrawFlag", q.user.coins >= min ? 1 : 0,
                "withdrawText", q.user.coins >= min ? "可提现" : "满" + min + "可提现", "text", "当前橙意币：" + q.user.coins,
                "list", Shop.page(items, q).items);
    }

    /** Users who bound `me` as inviter or named my phone as referrer on an order, with the time they did. */
    static Map<User, Long> customers(Shop s, User me) {
        Map<User, Long> out = new LinkedHashMap<>();
        for (User u : s.users.values()) if (u.inviterId == me.id) out.put(u, u.created);
        for (Order o : s.orders.values()) {
            User u = s.users.get(o.userId);
            if (u != null && u.id != me.id && me.phone.equals(o.referral)) out.putIfAbsent(u, o.created);
        }
        return out;
    }

    /** business/model/CarInfoBean: the user's try-and-buy cars in use, applied (mine) or not yet (awaiting). */
    private static List<Object> ownerCars(Shop s, User u, boolean applied) {
        List<Object> out = new ArrayList<>();
        for (Order o : s.orders.values()) {
            if (o.userId != u.id || o.type != Shop.TRIAL || o.status != Shop.T_USING) continue;
            Long at = u.ownerApplied.get(o.number);
            if (applied != (at != null)) continue;
            Shop.Car c = s.car(o.carNumber);
            Shop.Payment first = s.firstPayment(o);
            String name = c != null ? s.carName(c) : o.custom.getOrDefault("info", "");
            City city = s.city(o.cgb);
            out.add(m("id", o.id, "img", c != null ? s.carImgs(c).get(0) : "", "car_name", name, "car_number", o.carNumber,
                    "sale_price", c != null ? Shop.fmt(c.price) : "", "city_code", o.cgb, "bill_time", Shop.time(o.created, "yyyy-MM-dd"),
                    "zc_rental_order_id", o.id, "zc_rental_order_child_long_id", o.id, "car_owner_user_id", u.id,
                    "pay_time", first != null && first.paid ? Shop.time(first.paidAt, "yyyy-MM-dd HH:mm") : "",
                    "apply_time", at == null ? "" : Shop.time(at, "yyyy-MM-dd HH:mm"), "status", applied ? 1 : 0,
                    "sign_time", "", "created_at", Shop.time(o.created, "yyyy-MM-dd HH:mm:ss"), "updated_at", Shop.time(now(), "yyyy-MM-dd HH:mm:ss"),
                    "city_name", city == null ? "" : city.name, "status_remark", applied ? "已申请" : "待申请",
                    "sign_url", u.ownerAuthSigned ? "" : s.signUrl("owner_auth", u.id, ""),
                    "sign_download_url", u.ownerAuthSigned ? s.url("page/contract?type=owner_auth") : ""));
        }
        return out;
    }
}
