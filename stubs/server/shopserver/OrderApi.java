// Stand-in for the shop's own server (not the real one): rent, try-and-buy, BZB, identity/credit, orders, pay centre and upload.
package shopserver;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import shopserver.ShopServer.ApiError;
import shopserver.ShopServer.Req;
import shopserver.ShopServer.Routes;
import shopserver.Shop.Car;
import shopserver.Shop.City;
import shopserver.Shop.Freeze;
import shopserver.Shop.Order;
import shopserver.Shop.Payment;
import shopserver.Shop.RentCar;
import shopserver.Shop.Store;
import shopserver.Shop.Type;
import shopserver.Shop.User;

import static shopserver.Shop.extra;
import static shopserver.Shop.fmt;
import static shopserver.Shop.m;
import static shopserver.Shop.now;
import static shopserver.Shop.trim;

final class OrderApi {

    private OrderApi() {
    }

    static void register(Routes r, Shop s) {
        // ---- rent ----
        r.on("POST /api/zc_site_list", false, q -> {
            boolean trial = "2".equals(q.s("business"));
            List<Store> list = new ArrayList<>();
            for (Store st : s.data.stores)
                if (st.business.contains(trial ? 2 : 1) && (trial || !q.has("cgb") || st.cgb.equals(q.s("cgb")))) list.add(st);
            CarApi.sortByDistance(list, q.location());
            List<Object> out = new ArrayList<>();
            for (Store st : list) out.add(s.storeBean(st, q.location()));
            return out;
        });
        r.on("POST /api/zc_site_city", false, q -> {
            int business = "2".equals(q.s("type")) ? 2 : 1;
            List<Object> out = new ArrayList<>();
            for (City c : s.data.cities)
                for (Store st : s.data.stores)
                    if (st.cgb.equals(c.cgb) && st.business.contains(business)) {
                        out.add(s.cityBean(c));
                        break;
                    }
            return out;
        });
        r.on("GET /api/rental_car_list", false, q -> {
            Store st = s.store(q.i("network_id", -1));
            if (st == null || !st.business.contains(1)) throw new ApiError(404, "网点不存在");
            List<Object> out = new ArrayList<>();
            for (RentCar c : s.data.rent_cars) if (c.store_id == st.id) out.add(rentCarBean(s, c, now(), now() + 1));
            return out;
        });
        r.on("POST /api/zc_rental_order_detail", true, q -> {
            Map<String, Object> quote = rentQuote(s, q);
            quote.remove("_coins");
            return quote;
        });
        r.on("POST /api/zc_rental_order_add", true, q -> {
            Map<String, Object> quote = rentQuote(s, q);
            Freeze f = null;
            for (Freeze x : s.freezes.values()) if (x.userId == q.user.id && x.status == 1 && x.usedBy.isEmpty()) f = x;
            if (f == null) throw new ApiError(400, "请先完成支付宝预授权免押");
            Order o = s.newOrder("RO", Shop.RENT, q.user);
            o.rentCarId = q.i("rental_car_id", -1);
            o.takeSite = q.i("take_site_id", -1);
            o.returnSite = q.i("return_site_id", -1);
            o.start = q.l("rental_car_start", 0);
            o.end = q.l("rental_car_end", 0);
            o.quote = quote;
            o.coinsUsed = (int) quote.remove("_coins");
            o.status = Shop.R_WAIT;
            f.usedBy = o.number;
            if (o.coinsUsed > 0) s.addCoins(q.user, -o.coinsUsed, "租车抵扣 " + o.number);
            s.addPayment(o, "租车费用", Shop.num((String) quote.get("pay_amount")), now(), "first", 0);
            return extra("order_number", o.number);
        });
        r.on("GET /api/zc_rental_order_expense_content", false, q -> expenseContent(s.data.rent_expense_content));
        r.on("GET /api/zc_rental_orde_long_expense_content", false, q -> expenseContent(s.data.trial_expense_content));
        r.on("POST /api/fund_freeze", true, q -> {
            Freeze f = null;
            for (Freeze x : s.freezes.values()) if (x.userId == q.user.id && x.status >= 0 && x.usedBy.isEmpty()) f = x;
            if (f == null) {
                f = new Freeze();
                f.number = s.nextNumber("FF");
                f.userId = q.user.id;
                f.amount = s.cfgNum("rent", "deposit");
                s.freezes.put(f.number, f);
            }
            String biz = "{\"out_order_no\":\"" + f.number + "\",\"amount\":\"" + fmt(f.amount) + "\",\"order_title\":\"租车押金预授权\"}";
            // This stub signs with an MD5 of biz_content alone, whereas Alipay signs the whole
            // sorted parameter string with RSA or RSA2 and expects a sign_type, so Alipay would
            // reject this string.
            String ali = "app_id=shop-stand-in&method=alipay.fund.auth.order.app.freeze&biz_content="
                    + URLEncoder.encode(biz, StandardCharsets.UTF_8) + "&sign=" + Shop.md5(biz);
            return extra("ali_str", ali, "order_number", f.number, "fund_freeze_status", f.status == 1 ? 1 : 0);
        });
        r.on("POST /api/check_fund_freeze_status", true, q -> {
            Freeze f = s.freezes.get(q.need("order_number", "预授权单号不能为空"));
            if (f == null || f.userId != q.user.id) throw new ApiError(404, "预授权单不存在");
            return extra("order_number", f.number, "fund_freeze_status", f.status == 1 ? 1 : 0);
        });
        r.on("POST /api/fund_un_freeze", true, q -> {
            for (Freeze f : s.freezes.values()) if (f.userId == q.user.id && f.usedBy.isEmpty() && f.status >= 0) f.status = -1;
            return m();
        });

        // ---- identity, driving licence, credit ----
        r.on("POST /api/zc_rental_user_auth", true, q -> {
            String pic = q.need("pic", "请上传驾驶证照片");
            if (!s.isPicture(pic)) return extra("status", 0, "msg", "未识别到驾驶证，请上传本人驾照【正页】照片");
            q.user.licencePic = pic;
            q.user.driverAuth = true;
            return extra("status", 1, "msg", "驾驶证认证成功");
        });
        r.on("POST /api/zc_rental_user_auth_ocr", true, q -> {
            q.need("pic", "请上传身份证照片");
            if (q.user.name.isEmpty()) throw new ApiError(400, "未能识别证件信息，请手动填写");
            return m("name", q.user.name, "id_number", q.user.idNumber);
        });
        r.on("POST /api/zc_rental_user_auth_ocr_sub", true, q -> {
            String name = q.need("name", "请输入姓名"), id = q.need("id_number", "请输入身份证号").toUpperCase();
            if (!name.matches("[\\u4e00-\\u9fa5·]{2,20}|[A-Za-z ]{2,40}")) throw new ApiError(400, "姓名格式不正确");
            if (!idNumberValid(id)) throw new ApiError(400, "身份证号不正确");
            q.user.pendingName = name;
            q.user.pendingId = id;
            s.issueSms(q.user.phone);
            return m();
        });
        r.on("POST /api/rental_user_auth_information", true, q -> {
            if (q.user.pendingId.isEmpty()) throw new ApiError(400, "请先提交实名信息");
            if (!s.checkSms(q.user.phone, q.s("sms_code"))) return m("is_auth", 2, "fail_reason", "验证码错误或已过期");
            q.user.name = q.user.pendingName;
            q.user.idNumber = q.user.pendingId;
            q.user.realName = true;
            return m("is_auth", 1, "fail_reason", "");
        });
        r.on("POST /api/credit_info", true, q ->
                m("face_pic", q.user.idFront, "back_pic", q.user.idBack, "signing_status", q.user.accredited ? 1 : 0));
        r.on("POST /api/zc_id_card_auth", true, q -> {
            q.user.idFront = q.need("pic_face", "请上传身份证人像面");
            q.user.idBack = q.need("pic_back", "请上传身份证国徽面");
            return m();
        });
        r.on("POST /api/zc_face_pic_auth", true, q -> {
            if (q.user.idFront.isEmpty() || q.user.idBack.isEmpty()) throw new ApiError(400, "请先上传身份证");
            if (q.has("face_pic")) q.user.facePic = q.s("face_pic");
            q.user.realName = true;
            return extra("signing_url", q.user.accredited ? "" : s.signUrl("credit", q.user.id, ""));
        });
        r.on("POST /api/credit_auth", true, q -> {
            if (!q.user.realName) throw new ApiError(400, "请先完成实名认证");
            q.user.accredited = true;
            return m();
        });
        r.on("POST /api/credit_pdf", true, q -> extra("html", "<html><body><h3>个人征信查询授权书</h3><p>授权人：" + s.userName(q.user)
                + "（" + Shop.mask(q.user.phone) + "）</p><p>本人同意橙车查询本人征信信息，用于试橙车业务审核。</p></body></html>"));
        r.on("POST /api/query_credit_fdd_result", true, q -> {
            if (q.has("orderNumber")) {
                Order o = s.orders.get(q.s("orderNumber"));
                if (o == null || o.userId != q.user.id) throw new ApiError(404, "订单不存在");
            }
            return extra("status", q.user.accredited ? 1 : 0);
        });

        // ---- try-and-buy ----
        r.on("POST /api/trial_car_list", false, q -> {
            List<Car> list = new ArrayList<>();
            for (Car c : CarApi.onSale(s, "")) if (s.isTrial(c) && CarApi.screen(s, c, q.i("screenType", 0))) list.add(c);
            int sort = q.i("sortType", 0);
            Comparator<Car> by = sort == 1 ? Comparator.comparing((Car c) -> c.listed).reversed()
                    : sort == 2 ? Comparator.comparingDouble(c -> first(s, c))
                    : sort == 3 ? Comparator.comparingDouble((Car c) -> first(s, c)).reversed() : null;
            if (by == null) CarApi.sort(list, 1);
            else list.sort(by.thenComparing(c -> c.number));
            List<Object> cars = new ArrayList<>();
            for (Object o : Shop.page(list, q).items) cars.add(s.carSample((Car) o, q.user, q.location()));
            List<Object> faq = new ArrayList<>();
            for (Map<String, String> f : s.data.faq) faq.add(m("key", f.get("key"), "value", f.get("value")));
            return m("selectedList", cars, "question", faq, "bannerImg", s.url(s.data.trial_banner), "introduce", s.data.trial_introduce);
        });
        r.on("POST /api/zc_rental_order_long_detail", true, q -> {
            Car c = s.carByTrialId(q.need("zc_trial_car_id", "试用车辆不能为空"));
            if (c == null) throw new ApiError(404, "试用车辆不存在");
            return tryBuy(s, q.user, c, null, null);
        });
        r.on("POST /api/zc_rental_order_long_list_detail", true, q -> {
            Order o = trialOrder(s, q);
            return tryBuy(s, q.user, s.car(o.carNumber), o.custom, o);
        });
        r.on("POST /api/zc_rental_order_long_detail_city", false, q -> {
            Shop.Sale sale = s.sale(q.need("recphone", "请输入推荐人手机号"));
            if (sale == null) throw new ApiError(404, "推荐人不存在，请核对手机号");
            City c = s.city(sale.cgb);
            return m("city", m("cgb", c.cgb, "pgb", c.pgb, "cgb_name", c.name));
        });
        r.on("POST /api/zc_rental_order_long_add", true, q -> {
            Car c = s.carByTrialId(q.need("zc_trial_car_id", "试用车辆不能为空"));
            if (c == null || c.status != 1) throw new ApiError(404, "试用车辆不存在");
            if (s.activeCarOrder(c.number) != null) throw new ApiError(400, "该车辆已被预订");
            Order o = newTrialOrder(s, q);
            o.carNumber = c.number;
            return extra("order_number", o.number, "title", "提交成功", "content", "请在我的订单中选择用车方案");
        });
        r.on("POST /api/select_trial_car", false, q -> {
            String vin = vin(q);
            if (s.city(q.need("car_city", "请选择车辆所在城市")) == null) throw new ApiError(400, "车辆所在城市不正确");
            if (Shop.parseDate(q.need("register_time", "请选择首次上牌时间")) == null) throw new ApiError(400, "首次上牌时间不正确");
            if (Double.isNaN(Shop.milWan(q.need("mil", "请输入行驶里程")))) throw new ApiError(400, "行驶里程不正确");
            if (s.sale(q.need("sale_phone", "请输入销售手机号")) == null) throw new ApiError(404, "销售不存在，请核对手机号");
            for (Car c : s.data.cars) if (c.vin.equals(vin)) return m("isTrialCar", 1, "number", c.number, "list", new ArrayList<>());
            List<Object> list = new ArrayList<>();
            for (Shop.Brand b : s.data.brands) {
                if (!vin.startsWith(b.wmi)) continue;
                for (Shop.Series se : b.series)
                    for (Type t : se.types)
                        list.add(m("vin", vin, "brand_id", Integer.parseInt(b.brand_id), "series_id", Integer.parseInt(se.id),
                                "model_id", Integer.parseInt(t.model_id), "brand_name", b.name, "series_name", se.name, "model_name", t.name,
                                "info", b.name + " " + se.name + " " + t.name));
            }
            if (list.isEmpty()) throw new ApiError(404, "未识别到车型，请核对VIN码");
            return m("isTrialCar", 2, "number", "", "list", list);
        });
        r.on("POST /api/custom_trial_car_detail", true, q -> tryBuy(s, q.user, null, custom(s, q), null));
        r.on("POST /api/custom_trial_car_add", true, q -> {
            Map<String, String> custom = custom(s, q);
            for (Order x : s.orders.values())
                if (x.custom != null && x.custom.get("vin").equals(custom.get("vin")) && UserApi.active(x)) throw new ApiError(400, "该车辆已有进行中的订单");
            Order o = newTrialOrder(s, q);
            o.custom = custom;
            o.carNumber = custom.get("vin");
            return extra("order_number", o.number, "title", "提交成功", "content", "请在我的订单中选择用车方案");
        });
        r.on("POST /api/zc_rental_order_long_list_sign", true, q -> {
            Order o = trialOrder(s, q);
            Car c = s.car(o.carNumber);
            double price = price(c, o.custom);
            List<Object> plans = new ArrayList<>();
            for (int id : s.planIds()) {
                Map<String, Object> p = s.plan(price, id);
                plans.add(m("first_payment", m("detail", Arrays.asList("车款首付" + fmt((double) p.get("down")) + "元", "服务费" + fmt((double) p.get("fee")) + "元"),
                                "price", fmt((double) p.get("first")), "title", "首付款"), "id", id,
                        "payment_plan", Arrays.asList(m("price", fmt((double) p.get("monthly")) + "元", "title", "月供（" + p.get("months") + "期）"),
                                m("price", fmt((double) p.get("balloon")) + "元", "title", "尾款")),
                        "title", p.get("title")));
            }
            return m("car_info", m("imgs", c != null ? s.carImgs(c).get(0) : "", "mil", c != null ? trim(c.mil) + "万公里" : trim(Shop.milWan(o.custom.get("mil"))) + "万公里",
                            "name", name(s, c, o.custom), "number", o.carNumber, "order_number", o.number,
                            "register_time", c != null ? c.register_time : o.custom.get("register_time")),
                    "plan", plans, "rental_order_status", statusText(s, o),
                    "service_fee", m("price", fmt(s.cfgNum("trial", "service_fee")), "title", "服务费", "tips", "服务费随首付款一次性收取"));
        });
        r.on("POST /api/zc_rental_order_long_list_sign_add", true, q -> {
            Order o = trialOrder(s, q);
            if (o.status != Shop.T_PLAN) throw new ApiError(400, "当前订单状态不可选择方案");
            int planId = q.i("plan_id", -1);
            Map<String, Object> p = s.plan(price(s.car(o.carNumber), o.custom), planId);
            if (p == null) throw new ApiError(400, "方案不存在");
            o.planId = planId;
            s.addPayment(o, "首付款", (double) p.get("first"), now(), "first", 0);
            int months = (int) p.get("months");
            for (int i = 1; i <= months; i++) s.addPayment(o, "第" + i + "期月供", (double) p.get("monthly"), 0, "month", i);
            o.status = Shop.T_SIGN;
            return m("signing_url", s.signUrl("trial", q.user.id, o.number), "contrac_list", contracts(o));
        });
        r.on("POST /api/zc_rental_order_long_get_sign", true, q -> {
            Order o = s.myOrder(q, "order_number");
            if (o.type == Shop.TRIAL && o.status == Shop.T_PLAN) throw new ApiError(400, "请先选择用车方案");
            return m("signing_url", o.type == Shop.TRIAL && o.status == Shop.T_SIGN ? s.signUrl("trial", q.user.id, o.number) : "",
                    "contrac_list", contracts(o));
        });
        r.on("POST /api/contract_been_signed", true, q -> extra("status", s.myOrder(q, "order_number").signed ? 1 : 0));
        r.on("POST /api/second_year_renew_contract", true, q -> {
            Order o = trialOrder(s, q);
            return extra("url", s.url("page/contract?type=renew&order_number=" + o.number));
        });
        r.on("POST /api/second_year_renew", true, q -> {
            Order o = trialOrder(s, q);
            if (o.status != Shop.T_USING) throw new ApiError(400, "当前订单不可选择到期服务");
            if (o.renewOption != 0) throw new ApiError(400, "已选择过到期服务");
            int option = q.i("option", -1);
            if (option < 1 || option > 3) throw new ApiError(400, "请选择到期服务");
            o.renewOption = option;
            String url = "";
            if (option == 1) url = s.signUrl("renew", q.user.id, o.number);
            if (option == 3) s.addPayment(o, "尾款买断", (double) s.plan(price(s.car(o.carNumber), o.custom), o.planId).get("balloon"), now(), "final", 999);
            return m("option", String.valueOf(option), "signing_url", url);
        });
        r.on("POST /api/video_sign", true, q -> {
            Order o = trialOrder(s, q);
            if (o.planId == 0 || o.status == Shop.T_CANCELLED) throw new ApiError(400, "请先选择用车方案");
            Map<String, Object> p = s.plan(price(s.car(o.carNumber), o.custom), o.planId);
            Car c = s.car(o.carNumber);
            return m("car_info", m("name", s.userName(q.user), "number", c != null ? c.plate : "", "plan", String.valueOf(o.planId),
                            "down_payment", fmt((double) p.get("first")), "monthly_payment", fmt((double) p.get("monthly")),
                            "vin", c != null ? c.vin : o.custom.get("vin")),
                    "name", s.userName(q.user), "password", Shop.md5(o.number + q.user.id).substring(0, 8), "phone", q.user.phone,
                    "username", "vs_" + o.number.toLowerCase(), "uuid", Shop.md5(o.number), "description", "试橙车视频面签：" + name(s, c, o.custom));
        });
        r.on("POST /api/video_sign_start", true, q -> {
            Order o = trialOrder(s, q);
            if (!("vs_" + o.number.toLowerCase()).equals(q.s("username"))) throw new ApiError(400, "面签账号不匹配");
            q.need("sessionId", "会话标识不能为空");
            o.videoStarted = true;
            return m();
        });

        // ---- BZB ----
        r.on("POST /api/bzb_introduce", false, q -> extra("img", s.url("static/bzb-intro.png")));
        r.on("POST /api/bzb_get_sign", true, q -> {
            Order o = bzbOrder(s, q);
            User u = q.user;
            return m("type", u.realName ? 2 : 1, "name", u.name, "phone", u.phone, "idNumber", u.idNumber,
                    "signing_url", u.realName && o.status == Shop.B_SIGN ? s.signUrl("bzb", u.id, o.number) : "");
        });
        r.on("POST /api/send_fdd_code", true, q -> {
            String phone = q.need("user_phone", "请输入手机号");
            if (!Shop.isPhone(phone)) throw new ApiError(400, "请输入正确的手机号");
            if (!phone.equals(q.user.phone)) throw new ApiError(400, "请使用本人登录手机号");
            s.issueSms(phone);
            return m();
        });
        r.on("POST /api/bzb_auth_and_sign", true, q -> {
            Order o = bzbOrder(s, q);
            if (o.status != Shop.B_SIGN) throw new ApiError(400, "当前订单不需要签约");
            if (!s.checkSms(q.user.phone, q.s("sms_code"))) throw new ApiError(400, "验证码错误或已过期");
            q.user.realName = true;
            return extra("signing_url", s.signUrl("bzb", q.user.id, o.number));
        });

        // ---- my orders ----
        r.on("POST /api/zc_rental_order_list", true, q -> {
            List<Order> list = new ArrayList<>();
            for (Order o : s.orders.values())
                if (o.userId == q.user.id && o.type != Shop.COIN && (!q.has("status") || String.valueOf(o.status).equals(q.s("status")))) list.add(o);
            list.sort(Comparator.comparingLong((Order o) -> o.created).thenComparingInt(o -> o.id).reversed());
            List<Object> out = new ArrayList<>();
            for (Object o : Shop.page(list, q).items) out.add(orderBean(s, (Order) o));
            return new ShopServer.Paged(out, list.size());
        });
        r.on("POST /api/zc_rental_order_cancel", true, q -> {
            Order o = s.myOrder(q, "order_number");
            switch (o.type) {
                case Shop.RENT:
                    if (o.status != Shop.R_WAIT && !(o.status == Shop.R_PAID && now() < o.start)) throw new ApiError(400, "当前订单状态不可取消");
                    o.status = Shop.R_CANCELLED;
                    if (o.coinsUsed > 0) s.addCoins(q.user, o.coinsUsed, "取消订单退回 " + o.number);
                    for (Freeze f : s.freezes.values()) if (f.usedBy.equals(o.number)) f.status = -1;
                    break;
                case Shop.TRIAL:
                    if (o.status != Shop.T_PLAN && o.status != Shop.T_SIGN && o.status != Shop.T_PAY) throw new ApiError(400, "当前订单状态不可取消");
                    o.status = Shop.T_CANCELLED;
                    break;
                case Shop.BZB:
                    if (o.status != Shop.B_SIGN && o.status != Shop.B_PAY) throw new ApiError(400, "当前订单状态不可取消");
                    o.status = Shop.B_CANCELLED;
                    break;
                default:
                    throw new ApiError(400, "当前订单状态不可取消");
            }
            o.statusRemark = "用户取消";
            return m();
        });

        // ---- pay centre ----
        r.on("POST /api/zc_rental_pay_detail", true, q -> {
            Payment p;
            Order o;
            if (q.has("month_order_id")) {
                p = s.payments.get(q.s("month_order_id"));
                o = p == null ? null : s.orders.get(p.order);
                if (o == null || o.userId != q.user.id) throw new ApiError(404, "账单不存在");
            } else {
                o = s.myOrder(q, "order_number");
                p = s.orderPayment(o);
                if (p == null) p = s.firstPayment(o);
            }
            if (p == null || !p.paid && !s.payable(o, p)) throw new ApiError(400, "订单当前不可支付");
            return payInfo(s, o, p);
        });
        r.on("POST /api/zc_coin_pay_detail", true, q -> {
            // the coin package is bought once: the user's open (or already paid) package order
            Order o = null;
            for (Order x : s.orders.values()) if (x.userId == q.user.id && x.type == Shop.COIN) o = x;
            if (o == null) {
                o = s.newOrder("CP", Shop.COIN, q.user);
                s.addPayment(o, s.cfg().getAsJsonObject("coin_package").get("title").getAsString(), s.cfgNum("coin_package", "price"), now(), "first", 0);
            }
            Map<String, Object> info = payInfo(s, o, s.firstPayment(o));
            info.put("remark", s.cfg().getAsJsonObject("coin_package").get("remark").getAsString());
            return info;
        });
        r.on("POST /api/zc_rental_order_pay_verify", true, q -> {
            Order o = s.myOrder(q, "order_number");
            Payment first = s.firstPayment(o);
            if (first == null || !first.paid) throw new ApiError(400, "支付未完成");
            return payRecord(s, o);
        });
        r.on("POST /api/zc_rental_order_long_list_pay_record", true, q -> payRecord(s, s.myOrder(q, "order_number")));
        r.on("POST /api/zc_rental_jialian_pay_detail", true, q -> {
            Order o = s.myOrder(q, "order_number");
            // the POS terminal collects what is due now: the first payment, a buy-out or the next instalment; the
            // page keeps showing that payment until check_rental_pay has reported it paid (or 10 s after it was paid)
            Payment shown = s.payments.get(o.posPayment);
            if (shown == null || shown.paid && now() - shown.paidAt > 10) {
                shown = s.duePayment(o);
                o.posPayment = shown == null ? "" : shown.id;
            }
            Payment p = shown == null || shown.paid ? null : shown;
            List<Object> paid = new ArrayList<>();
            for (Payment x : o.pays)
                if (x.paid) paid.add(m("amount", fmt(x.amount), "status", 1, "time", Shop.time(x.paidAt, "yyyy-MM-dd HH:mm:ss")));
            return m("order_num", o.number, "price", p == null ? "0.00" : fmt(p.amount + Shop.overdue(p)),
                    "qrcode", p == null ? "" : s.url("pay/qr?id=" + p.id), "title", p == null ? "已支付" : p.title,
                    "is_show_prompt", p == null ? 0 : 1, "order_list", paid);
        });
        r.on("POST /api/check_rental_pay", true, q -> {
            Order o = s.myOrder(q, "order_number");
            Payment p = s.payments.get(o.posPayment);
            if (p == null) p = s.firstPayment(o);
            boolean paid = p != null && p.paid;
            if (paid) o.posPayment = "";
            return extra("order_number", o.number, "pay_status", paid ? 1 : 0);
        });

        // ---- upload (multipart, part "file") ----
        r.on("POST /upload", false, q -> {
            List<Shop.Upload> files = Multipart.files(q.body, q.contentType, "file");
            if (files.isEmpty()) throw new ApiError(400, "请选择要上传的文件");
            String first = null;
            for (Shop.Upload u : files) {
                String stored = "u" + (s.uploads.size() + 1) + "-" + u.name.replaceAll("[^A-Za-z0-9._-]", "_");
                s.uploads.put(stored, u);
                if (first == null) first = stored;
            }
            return m("ok", true, "data", m("file_name", first, "name", files.get(0).name, "url", s.url("files/" + first)));
        });
    }

    // ---- rent ----

    /** business/model/StoreCarBean; use_status 100 when the car has no open order over [from, to). */
    static Map<String, Object> rentCarBean(Shop s, RentCar c, long from, long to) {
        return m("case", c.kase, "engine_type", c.engine_type, "id", c.id, "left45_img", s.url("static/rent" + c.id + ".png"), "name", c.name,
                "network_id", c.store_id, "rental_money", String.valueOf(c.day_price), "deduction_money", String.valueOf(c.deduction),
                "use_status", rentFree(s, c.id, from, to) ? 100 : 200, "seat_num", c.seat_num, "structure", c.structure);
    }

    static boolean rentFree(Shop s, int carId, long from, long to) {
        for (Order o : s.orders.values())
            if (o.type == Shop.RENT && o.rentCarId == carId && o.status != Shop.R_CANCELLED && o.start < to && from < o.end) return false;
        return true;
    }

    /**
     * business/model/OrderInfoBean. Days are counted as the app counts them ("共3天"): the pick-up day, the return day and
     * the days between; rent = day price x days; base service fee per day x days; a preparation fee per order; a fee
     * when returning to another store. With use_zc_coin=1 up to min(coins held, the car's deduction per day x days,
     * total) coins (1 coin = 1 yuan) come off; pay_amount is what is left; return_coin = coin_return_rate x pay_amount,
     * rounded down.
     */
    static Map<String, Object> rentQuote(Shop s, Req q) {
        RentCar c = s.rentCar(q.i("rental_car_id", -1));
        if (c == null) throw new ApiError(404, "车辆不存在");
        Store take = s.store(q.i("take_site_id", -1)), back = s.store(q.i("return_site_id", -1));
        if (take == null || !take.business.contains(1)) throw new ApiError(404, "取车网点不存在");
        if (back == null || !back.business.contains(1)) throw new ApiError(404, "还车网点不存在");
        if (c.store_id != take.id) throw new ApiError(400, "该车辆不在所选取车网点");
        long start = q.l("rental_car_start", 0), end = q.l("rental_car_end", 0);
        if (start <= 0 || end <= start) throw new ApiError(400, "还车时间须晚于取车时间");
        if (!rentFree(s, c.id, start, end)) throw new ApiError(400, "该时段车辆已被预订");
        java.time.ZoneId zone = java.time.ZoneId.systemDefault();
        int days = 1 + (int) java.time.temporal.ChronoUnit.DAYS.between(java.time.Instant.ofEpochSecond(start).atZone(zone).toLocalDate(),
                java.time.Instant.ofEpochSecond(end).atZone(zone).toLocalDate());
        double rent = c.day_price * days, service = s.cfgNum("rent", "service_per_day") * days, prep = s.cfgNum("rent", "prep_fee");
        double other = take.id == back.id ? 0 : s.cfgNum("rent", "other_store_fee"), total = rent + service + prep + other;
        int usable = (int) Math.min(Math.min(q.user.coins, (double) c.deduction * days), total);
        int used = "1".equals(q.s("use_zc_coin")) ? usable : 0;
        double pay = total - used;
        List<Object> expense = new ArrayList<>();
        expense.add(fee("车辆租金", rent, c.day_price + "元/天×" + days + "天"));
        expense.add(fee("基础服务费", service, trim(s.cfgNum("rent", "service_per_day")) + "元/天×" + days + "天"));
        expense.add(fee("车辆整备费", prep, ""));
        if (other > 0) expense.add(fee("异店还车费", other, take.name + "→" + back.name));
        if (used > 0) expense.add(m("title", "橙意币抵扣", "price", "-¥" + fmt(used), "is_sub", 1, "sub_info", used + "橙意币", "content", ""));
        Freeze latest = null;
        for (Freeze f : s.freezes.values()) if (f.userId == q.user.id && f.usedBy.isEmpty()) latest = f;
        Map<String, Object> quote = m("car_info", rentCarBean(s, c, start, end), "expense", expense, "pay_amount", fmt(pay),
                "return_coin", String.valueOf((int) Math.floor(pay * s.cfgNum("rent", "coin_return_rate"))),
                "site", m("return_site", m("id", back.id, "site_name", back.name), "take_site", m("id", take.id, "site_name", take.name)),
                "tenantry", s.tenantry(q.user), "use_car_time", m("end", String.valueOf(end), "start", String.valueOf(start)),
                "rental_contract_url", s.url("page/contract?type=rent"), "zc_coin", String.valueOf(usable),
                "zc_coin_info", "可用" + usable + "橙意币抵扣" + usable + "元（共" + q.user.coins + "）",
                "fund_freeze_amount", fmt(s.cfgNum("rent", "deposit")), "fund_freeze_status", latest != null && latest.status == 1 ? 1 : 0,
                "user_id", q.user.id);
        quote.put("_coins", used);
        return quote;
    }

    private static Map<String, Object> fee(String title, double price, String sub) {
        return m("title", title, "price", "¥" + fmt(price), "is_sub", sub.isEmpty() ? 0 : 1, "sub_info", sub, "content", "");
    }

    private static Map<String, Object> expenseContent(List<Map<String, String>> items) {
        List<Object> out = new ArrayList<>();
        for (Map<String, String> e : items) out.add(m("title", e.get("title"), "price", "", "is_sub", 0, "sub_info", "", "content", e.get("content")));
        return m("expense", out);
    }

    // ---- try-and-buy ----

    private static double first(Shop s, Car c) {
        return (double) s.plan(c.price, s.defaultPlan()).get("first");
    }

    /** Mainland ID number: 18 characters, the last the ISO 7064 MOD 11-2 check character. */
    static boolean idNumberValid(String id) {
        if (!id.matches("\\d{17}[0-9X]")) return false;
        int[] w = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) sum += (id.charAt(i) - '0') * w[i];
        return "10X98765432".charAt(sum % 11) == id.charAt(17);
    }

    private static String vin(Req q) {
        String vin = q.need("vin", "请输入VIN码").toUpperCase();
        if (!vin.matches("[A-HJ-NPR-Z0-9]{17}")) throw new ApiError(400, "VIN码格式不正确");
        return vin;
    }

    /** The car of a custom plan (vin, car_city, register_time, mil, model_id, info); price by the valuation rule. */
    private static Map<String, String> custom(Shop s, Req q) {
        Map<String, String> c = new LinkedHashMap<>();
        c.put("vin", vin(q));
        City city = s.city(q.need("car_city", "请选择车辆所在城市"));
        if (city == null) throw new ApiError(400, "车辆所在城市不正确");
        String reg = q.need("register_time", "请选择首次上牌时间");
        if (Shop.parseDate(reg) == null) throw new ApiError(400, "首次上牌时间不正确");
        double mil = Shop.milWan(q.need("mil", "请输入行驶里程"));
        if (Double.isNaN(mil)) throw new ApiError(400, "行驶里程不正确");
        Type t = s.types.get(q.s("model_id"));
        if (t == null) throw new ApiError(400, "请选择车型");
        c.put("car_city", city.cgb);
        c.put("register_time", reg);
        c.put("mil", trim(mil));
        c.put("model_id", t.model_id);
        c.put("info", q.has("info") ? q.s("info") : t.series.brand.name + " " + t.series.name + " " + t.name);
        c.put("price", fmt(Shop.valuate(t.new_price, Shop.ageYears(reg), mil)));
        c.put("recphone", q.s("recphone"));
        return c;
    }

    private static double price(Car c, Map<String, String> custom) {
        return c != null ? c.price : Shop.num(custom.get("price"));
    }

    private static String name(Shop s, Car c, Map<String, String> custom) {
        return c != null ? s.carName(c) : custom.get("info");
    }

    private static Order newTrialOrder(Shop s, Req q) {
        User u = q.user;
        if (!u.realName) throw new ApiError(400, "请完成实名认证");
        if (!u.accredited) throw new ApiError(400, "请完成征信授权");
        City use = s.city(q.need("cgb", "请选择用车城市"));
        boolean served = false;
        for (Store st : s.data.stores) served |= use != null && st.cgb.equals(use.cgb) && st.business.contains(2);
        if (!served) throw new ApiError(400, "该城市暂未开通试橙车");
        if (q.has("license_cgb") && s.city(q.s("license_cgb")) == null) throw new ApiError(400, "上牌城市不正确");
        String ref = q.s("referral_code");
        if (!ref.isEmpty() && s.sale(ref) == null && s.userByPhone(ref) == null) throw new ApiError(404, "推荐人不存在，请核对手机号");
        Order o = s.newOrder("TB", Shop.TRIAL, u);
        o.cgb = use.cgb;
        o.licensePgb = q.s("license_pgb");
        o.licenseCgb = q.s("license_cgb");
        o.referral = ref;
        o.status = Shop.T_PLAN;
        return o;
    }

    private static Order trialOrder(Shop s, Req q) {
        Order o = s.myOrder(q, "order_number");
        if (o.type != Shop.TRIAL) throw new ApiError(400, "该订单不是试橙车订单");
        return o;
    }

    private static Order bzbOrder(Shop s, Req q) {
        Order o = s.myOrder(q, "order_number");
        if (o.type != Shop.BZB) throw new ApiError(400, "该订单不是保障车订单");
        return o;
    }

    private static List<Object> contracts(Order o) {
        String st = o.signed ? "1" : "0";
        if (o.type == Shop.BZB) return Arrays.asList(m("title", "车辆保障服务合同", "status", st));
        return Arrays.asList(m("title", "车辆租赁合同", "status", st), m("title", "车辆服务合同", "status", st), m("title", "征信授权书", "status", "1"));
    }

    static String statusText(Shop s, Order o) {
        switch (o.status) {
            case Shop.T_PLAN:
                return "待选择方案";
            case Shop.T_SIGN:
                return "待签约";
            case Shop.T_PAY:
                return "待支付首付款";
            case Shop.T_USING:
                return "用车中";
            case Shop.T_DONE:
                return "已完成";
            case Shop.T_CANCELLED:
                return "已失效";
            case Shop.R_WAIT:
                return "待取车";
            case Shop.R_PAID:
                return "已支付";
            case Shop.R_CANCELLED:
                return "已取消";
            case Shop.B_SIGN:
                return "待签约";
            case Shop.B_PAY:
                return "待支付";
            case Shop.B_ON:
                return "保障中";
            case Shop.B_CANCELLED:
                return "已失效";
            default:
                return "";
        }
    }

    /** Yearly fee lines (business/model/YearItemBean) of year 1..3 of a plan. */
    private static List<Object> yearExpense(Map<String, Object> p, int year) {
        List<Object> out = new ArrayList<>();
        int months = (int) p.get("months");
        int from = (year - 1) * 12 + 1, to = Math.min(months, year * 12);
        if (from > to) return out;
        if (year == 1) out.add(m("title", "首付款", "price", fmt((double) p.get("first")) + "元", "bold", 1));
        out.add(m("title", "月供（第" + from + "-" + to + "期）", "price", fmt((double) p.get("monthly")) + "元/月", "bold", 0));
        if (to == months && (double) p.get("balloon") > 0) out.add(m("title", "尾款（可选）", "price", fmt((double) p.get("balloon")) + "元", "bold", 0));
        return out;
    }

    /** business/model/TryBuyOrderBean for a new order (o null: seeded car c, or custom car) or an existing one. */
    static Map<String, Object> tryBuy(Shop s, User u, Car c, Map<String, String> custom, Order o) {
        double price = price(c, custom);
        int planId = o != null && o.planId > 0 ? o.planId : s.defaultPlan();
        Map<String, Object> p = s.plan(price, planId);
        Map<String, Object> carInfo;
        if (c != null) carInfo = s.carSample(c, u, null);
        else {
            carInfo = m("name", custom.get("info"), "register_time", custom.get("register_time"), "car_id", "", "videoUrl", "",
                    "mil", custom.get("mil") + "万公里", "price", custom.get("price"), "number", custom.get("vin"), "vin", custom.get("vin"),
                    "sale_places", "", "zc_auth", 0, "is_collect", 0, "distance_km", "", "zc_keep_price", 0, "imgs", s.url("static/custom.png"),
                    "tag", 1, "icb_status", 0, "drive_money", trim((double) p.get("first") / 10000) + "万", "register_date", custom.get("register_time"),
                    "is_self_warehouse", 0);
        }
        List<Object> expense = Arrays.asList(
                m("title", "首付款", "price", fmt((double) p.get("first")) + "元", "is_sub", 1, "sub_info", "含服务费" + fmt((double) p.get("fee")) + "元", "content", ""),
                m("title", "月供", "price", fmt((double) p.get("monthly")) + "元/月", "is_sub", 1, "sub_info", "共" + p.get("months") + "期", "content", ""),
                m("title", "尾款", "price", fmt((double) p.get("balloon")) + "元", "is_sub", 0, "sub_info", "", "content", "期满可选择买断"));
        Map<String, Object> expenseNew = m("title", "费用明细（" + p.get("title") + "）",
                "first_payment", m("title", "首付款", "price", fmt((double) p.get("first")) + "元",
                        "detail", Arrays.asList(m("title", "车款首付", "price", fmt((double) p.get("down")) + "元"), m("title", "服务费", "price", fmt((double) p.get("fee")) + "元"))),
                "month_payment", m("title", "月供", "price", fmt((double) p.get("monthly")) + "元/月",
                        "detail", Arrays.asList(m("title", "期数", "price", p.get("months") + "期"), m("title", "年利率", "price", trim(s.cfgNum("trial", "rate_per_year") * 100) + "%"))),
                "buyout_price", m("title", "尾款", "price", fmt((double) p.get("balloon")) + "元"));
        List<City> useCities = new ArrayList<>();
        for (City city : s.data.cities)
            for (Store st : s.data.stores)
                if (st.cgb.equals(city.cgb) && st.business.contains(2)) {
                    useCities.add(city);
                    break;
                }
        City carCity = c != null ? s.carCity(c) : s.city(custom.get("car_city"));
        List<Object> useCityBeans = new ArrayList<>();
        for (City city : useCities) useCityBeans.add(s.cityBean(city));
        Payment due = o == null ? null : s.duePayment(o);
        Payment nextMonth = o == null ? null : Shop.nextMonth(o);
        boolean allPaid = o != null && !o.pays.isEmpty() && due == null;
        int renew = 0;
        if (o != null && o.status == Shop.T_USING) {
            if (nextMonth != null && nextMonth.due - now() <= 30L * 86400) renew = 1;
            else if (nextMonth == null && o.renewOption == 0) renew = 2;
        }
        Map<String, Object> installment = nextMonth == null
                ? m("id", "", "bill_sort", "", "should_amount", "0.00", "bill_end_time", "", "bill_title", "", "overdue_fee", "0")
                : m("id", nextMonth.id, "bill_sort", String.valueOf(nextMonth.sort), "should_amount", fmt(nextMonth.amount + Shop.overdue(nextMonth)),
                "bill_end_time", nextMonth.due > 0 ? Shop.time(nextMonth.due, "yyyy-MM-dd") : "", "bill_title", nextMonth.title,
                "overdue_fee", fmt(Shop.overdue(nextMonth)));
        String number = o == null ? "" : o.number;
        boolean three = (int) p.get("months") > 24;
        Payment firstPaid = o == null ? null : s.firstPayment(o);
        int year = firstPaid != null && firstPaid.paid ? 1 + (int) ((now() - firstPaid.paidAt) / (365L * 86400)) : 1;
        return m("car_info", carInfo, "expense", expense, "expense_new", expenseNew,
                "pay_amount", fmt(due != null ? due.amount + Shop.overdue(due) : o == null ? (double) p.get("first") : 0),
                "rental_order_status", o == null ? "" : statusText(s, o),
                "signing_viewpdf_url", o != null && o.signed ? s.url("page/contract?type=trial&order_number=" + number) : "",
                "rental_rule_contract_url", s.url("page/contract?type=rule&order_number=" + number),
                "rental_serve_contract_url", s.url("page/contract?type=serve&order_number=" + number),
                "rental_accredit_contract_url", s.url("page/contract?type=accredit"),
                "tenantry", s.tenantry(u), "installment_info", installment, "use_car_city", useCityBeans,
                "license_plate_city", s.saleCities(Arrays.asList(carCity)),
                "use_car_province_city", c == null ? s.saleCities(Arrays.asList(carCity)) : s.saleCities(useCities),
                "zhima_free", 0, "installmentOkFlag", allPaid ? 1 : 0, "status", o == null ? 0 : o.status,
                "is_trial_cat", s.trialCat(c),
                "is_accredit", u.accredited ? 1 : 0, "accredit_text", u.accredited ? "已授权" : "未授权", "signing_url", "",
                "second_year_renew_option", o != null && o.renewOption == 1 ? 1 : 0, "first_year_expense", yearExpense(p, 1),
                "second_year_expense", yearExpense(p, 2),
                "signing_viewpdf_url_arr", o != null && o.signed
                        ? Arrays.asList(m("title", "车辆租赁合同", "url", s.url("page/contract?type=trial&order_number=" + number)),
                        m("title", "车辆服务合同", "url", s.url("page/contract?type=serve&order_number=" + number)))
                        : new ArrayList<>(),
                "renew_option", renew, "plan_name", p.get("title"), "overdue_fee_text", "逾期每日按应付金额的0.05%收取违约金",
                "third_year_renew_option", 0, "third_year_expense", yearExpense(p, 3), "is_three_year_contract", three ? 1 : 0,
                "three_year_contract_current_year", Math.min(3, year));
    }

    // ---- orders ----

    /** business/model/OrderBean. */
    static Map<String, Object> orderBean(Shop s, Order o) {
        User u = s.users.get(o.userId);
        Car c = s.car(o.carNumber);
        Payment due = s.orderPayment(o), first = s.firstPayment(o);
        int button;
        String buttonText = "", sub = "";
        List<Object> buttons = new ArrayList<>();
        Store take = null, back = null;
        String carName = "", useTime = "", plan = "";
        switch (o.type) {
            case Shop.RENT: {
                RentCar rc = s.rentCar(o.rentCarId);
                carName = rc.name;
                take = s.store(o.takeSite);
                back = s.store(o.returnSite);
                useTime = Shop.time(o.start, "MM-dd HH:mm") + " 至 " + Shop.time(o.end, "MM-dd HH:mm");
                button = o.status == Shop.R_CANCELLED ? 1 : o.status == Shop.R_WAIT || now() < o.start ? 2 : 4;
                break;
            }
            case Shop.BZB:
                carName = c == null ? "" : s.carName(c);
                button = o.status == Shop.B_SIGN ? 5000 : o.status == Shop.B_PAY ? 5001 : o.status == Shop.B_ON ? 300000 : 1;
                buttonText = button == 5000 ? "去签约" : button == 5001 ? "去支付" : button == 300000 ? "查看详情" : "";
                sub = button == 5000 ? "请完成保障服务合同签约" : button == 5001 ? "请支付首期保障费" : "";
                buttons.add(m("title", "保障说明", "type", "2", "url", s.url("page/bzb")));
                if (o.signed) buttons.add(m("title", "查看合同", "type", "2", "url", s.url("page/contract?type=bzb&order_number=" + o.number)));
                break;
            default:
                carName = c != null ? s.carName(c) : o.custom.get("info");
                take = c != null ? s.carStore(c) : null;
                if (o.planId > 0) plan = (String) s.plan(price(c, o.custom), o.planId).get("title");
                else {
                    List<String> titles = new ArrayList<>();
                    for (int id : s.planIds()) titles.add((String) s.plan(price(c, o.custom), id).get("title"));
                    plan = String.join("/", titles);
                }
                button = o.status == Shop.T_PLAN || o.status == Shop.T_SIGN ? 5000 : o.status == Shop.T_PAY ? 5001
                        : o.status == Shop.T_USING || o.status == Shop.T_DONE ? 7000 : 1;
                buttonText = button == 5000 ? "去签约" : button == 5001 ? "去支付" : button == 7000 ? "查看详情" : "";
                sub = o.status == Shop.T_PLAN ? "请选择用车方案" : o.status == Shop.T_SIGN ? "请签署合同" : o.status == Shop.T_PAY ? "请支付首付款" : "";
        }
        double total = 0;
        for (Payment x : o.pays) total += x.amount;
        return m("businessType", o.type, "car_name", carName,
                "frozen_amount", o.type == Shop.RENT ? fmt(s.cfgNum("rent", "deposit")) : "0.00",
                "already_cancel_order", o.status == Shop.R_CANCELLED || o.status == Shop.T_CANCELLED || o.status == Shop.B_CANCELLED ? 1 : 0,
                "button", button, "order_number", o.number, "rental_order_status", statusText(s, o), "return_site", s.siteBean(back),
                "signing_url", o.type == Shop.TRIAL && o.status == Shop.T_SIGN ? s.signUrl("trial", o.userId, o.number)
                        : o.type == Shop.RENT ? s.url("page/contract?type=rent&order_number=" + o.number) : "",
                "signing_viewpdf_url", o.signed || o.type == Shop.RENT
                        ? s.url("page/contract?type=" + (o.type == Shop.RENT ? "rent" : o.type == Shop.BZB ? "bzb" : "trial") + "&order_number=" + o.number) : "",
                "take_site", s.siteBean(take), "tenantry", u == null ? "" : s.userName(u),
                "title", o.type == Shop.RENT ? "租车订单" : o.type == Shop.BZB ? "保障车" : "试橙车",
                "total_amount", fmt(total), "use_cat_time", useTime, "intention_money", fmt(o.type == Shop.TRIAL ? s.cfgNum("trial", "intention") : 0),
                "order_time", Shop.time(o.created, "yyyy-MM-dd HH:mm"), "away_money", due == null ? "0.00" : fmt(due.amount + Shop.overdue(due)),
                "button_sub_text", sub, "status", o.status, "ordertime_expire", 0, "lastTime", 0, "is_new_trial_car", 2,
                "car_number", o.carNumber, "order_status_remark", o.statusRemark, "isTrialCar", 2, "plan_text", plan,
                "contract_hedging_fee", o.type == Shop.BZB ? trim(o.hedgingFee) + "万" : "",
                "month_money", o.type == Shop.BZB ? o.monthMoney + "元/月" : o.planId > 0 ? fmt((double) s.plan(price(c, o.custom), o.planId).get("monthly")) + "元/月" : "",
                "order_installment_flag", first != null && first.paid ? "1" : "0", "button_text", buttonText, "buttonArr", buttons,
                "is_show_delivery_service_fee_tips", 0, "is_show_delivery_service_fee_tips_msg", "", "is_jump", c != null ? 1 : -1);
    }

    // ---- pay ----

    /**
     * business/model/PayInfoBean of payment p (null: nothing due, pay_status 999). A payment offered in parts is paid by
     * WeChat (pay_type 1), at once or part by part: separate_payments lists the parts, separate_payments_pay_info is the
     * part to pay next, and is_separate_payments turns 1 once a part is paid (the split chosen).
     */
    static Map<String, Object> payInfo(Shop s, Order o, Payment p) {
        boolean paid = p == null || p.paid;
        List<Object> parts = new ArrayList<>();
        Payment next = null;
        for (Payment x : p == null ? new ArrayList<Payment>() : s.parts(o, p)) {
            parts.add(m("amount", fmt(x.amount), "num", x.sort, "num_remark", x.title, "status", x.paid ? 1 : 0, "title", x.title));
            if (!x.paid && next == null) next = x;
        }
        Map<String, Object> nextInfo = next == null ? null : payInfo(s, o, next);
        if (next != null) nextInfo.put("title", "请完成" + next.title + "（共" + parts.size() + "次）");
        String id = p == null ? "" : p.id;
        String nonce = Shop.md5(id + now()).substring(0, 16), ts = String.valueOf(now());
        // WeChat's APP-payment signature also covers package=Sign=WXPay and ends with the merchant
        // key, whereas this stub signs neither, and app_config carries no package field.
        String sign = Shop.md5("appid=wx-shop-stand-in&noncestr=" + nonce + "&partnerid=1900000001&prepayid=prepay_" + id + "&timestamp=" + ts).toUpperCase();
        double overdue = p == null ? 0 : Shop.overdue(p);
        return m("appid", "wx-shop-stand-in", "code_url", p == null ? "" : s.url("pay/qr?id=" + id), "mch_id", "1900000001", "time", ts,
                "nonce_str", nonce, "out_trade_no", id, "prepay_id", "prepay_" + id, "price", p == null ? "0.00" : fmt(p.amount + overdue), "sign", sign,
                "title", paid ? "" : "请于" + Shop.time(Math.max(p.due, now()) + 1800, "MM-dd HH:mm") + "前完成支付", "trade_type", "APP",
                "app_config", m("appid", "wx-shop-stand-in", "partnerid", "1900000001", "prepayid", "prepay_" + id, "noncestr", nonce, "timestamp", ts, "sign", sign),
                "overdue_fee", overdue, "remark", p == null ? "" : p.title, "pay_status", paid ? 999 : 0, "is_separate_payments", p != null && Shop.partDue(p) != null ? 1 : 0,
                "separate_payments", parts, "separate_payments_pay_info", nextInfo, "order_number", o.number, "pay_type", parts.isEmpty() ? 0 : 1,
                "jialian_pos_pay_amount", "0.00", "is_show_jialian_pos", o.type == Shop.COIN ? 0 : 1);
    }

    /** business/model/PayRecordBean: every payment of the order. */
    static Map<String, Object> payRecord(Shop s, Order o) {
        List<Object> items = new ArrayList<>();
        Payment next = null;
        for (Payment p : o.pays) {
            if (!p.paid && p.kind.equals("month") && next == null) next = p;
            double overdue = Shop.overdue(p);
            items.add(m("pay_status", p.paid ? 1 : 0, "pay_time", p.paid ? Shop.time(p.paidAt, "yyyy-MM-dd HH:mm") : "",
                    "pay_time_text", p.paid ? "支付时间" : p.due > 0 ? "应付日期 " + Shop.time(p.due, "yyyy-MM-dd") : "待生成账单",
                    "price", fmt(p.amount), "title", p.title, "is_overdue", overdue > 0 ? "1" : "0", "overdue_fee", fmt(overdue)));
        }
        Payment first = s.firstPayment(o);
        return m("installment_pay_id", next != null && first != null && first.paid ? Integer.parseInt(next.id) : 0, "status", o.status,
                "businessType", o.type, "overdue_fee_text", "逾期每日按应付金额的0.05%收取违约金", "expense", items);
    }
}
