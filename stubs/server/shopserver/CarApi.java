// Stand-in for the shop's own server (not the real one): home, car lists and search, car detail, collections, history, PK and selling.
package shopserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import shopserver.ShopServer.ApiError;
import shopserver.ShopServer.Req;
import shopserver.ShopServer.Routes;
import shopserver.Shop.Brand;
import shopserver.Shop.Car;
import shopserver.Shop.City;
import shopserver.Shop.Series;
import shopserver.Shop.Store;
import shopserver.Shop.Type;
import shopserver.Shop.User;

import static shopserver.Shop.extra;
import static shopserver.Shop.fmt;
import static shopserver.Shop.m;
import static shopserver.Shop.now;
import static shopserver.Shop.trim;

final class CarApi {

    private CarApi() {
    }

    static void register(Routes r, Shop s) {
        // ---- home ----
        r.on("POST /api/index-new", false, q -> {
            String cgb = q.s("city_code");
            List<Car> list = new ArrayList<>();
            for (Car c : onSale(s, cgb)) if (s.isTrial(c) && screen(s, c, q.i("screenType", 0))) list.add(c);
            list.sort(Comparator.comparing((Car c) -> c.listed).reversed());
            double[] loc = q.location();
            List<Store> cityStores = new ArrayList<>(), trialStores = new ArrayList<>();
            for (Store st : s.data.stores) {
                if (!cgb.isEmpty() && !st.cgb.equals(cgb)) continue;
                cityStores.add(st);
                if (st.business.contains(2)) trialStores.add(st);
            }
            sortByDistance(trialStores, loc);
            Store home = null;
            for (Store st : cityStores) if (st.self == 1 && home == null) home = st;
            if (home == null) home = cityStores.isEmpty() ? nearest(s, s.data.stores, loc) : cityStores.get(0);
            List<Object> sites = new ArrayList<>(), newSites = new ArrayList<>();
            for (Store st : cityStores) sites.add(s.storeBean(st, loc));
            for (Store st : trialStores) newSites.add(s.storeBean(st, loc));
            List<Object> cells = new ArrayList<>();
            for (Object o : Shop.page(list, q).items) {
                Car c = (Car) o;
                cells.add(m("number", c.number, "name", s.carName(c), "imgs", s.carImgs(c).get(0), "drive_money", s.driveMoney(c),
                        "shopList", new ArrayList<>(), "icb_status", c.icb_status, "cellType", 1, "is_self_warehouse", c.self));
            }
            // the first page with cars gets one banner cell of the city's try-buy stores, after the first row of cars
            if (q.page() == 1 && !cells.isEmpty() && !newSites.isEmpty())
                cells.add(Math.min(2, cells.size()), m("number", "", "name", "", "imgs", "", "drive_money", "", "shopList", newSites,
                        "icb_status", 0, "cellType", 2, "is_self_warehouse", 0));
            return m("totalCar", String.valueOf(onSale(s, cgb).size()),
                    "storeList", m("storeName", home.name, "img", s.storeBean(home, loc).get("img"), "address", home.address),
                    "newSiteList", newSites, "selectedList", cells, "siteList", sites, "bzb_is_show", 1);
        });
        r.on("GET /api/index", false, q -> {
            List<Car> list = onSale(s, "");
            list.sort(Comparator.comparing((Car c) -> c.listed).reversed());
            List<Object> out = new ArrayList<>();
            for (Object o : Shop.page(list, q).items) out.add(s.carSample((Car) o, q.user, q.location()));
            return m("totalCar", String.valueOf(list.size()), "selectedList", out);
        });
        r.on("GET /api/store_list_self", false, q -> {
            double[] loc = q.location();
            List<Store> self = new ArrayList<>();
            for (Store st : s.data.stores) if (st.self == 1) self.add(st);
            Map<String, List<Object>> byCity = new LinkedHashMap<>();
            for (Store st : self) byCity.computeIfAbsent(s.city(st.cgb).name, k -> new ArrayList<>()).add(bigSelling(s, st));
            List<Object> cities = new ArrayList<>();
            byCity.forEach((city, list) -> cities.add(m("city", city, "list", list)));
            Store first = nearest(s, self, loc);
            return m("index_store", first == null ? null : bigSelling(s, first), "store_city_list", cities);
        });
        r.on("GET /api/store_list", false, q -> {
            List<Object> out = new ArrayList<>();
            for (Store st : s.data.stores) if (st.self == 1) out.add(bigSelling(s, st));
            return out;
        });

        // ---- buy-car list and search ----
        r.on("POST /api/car_search_item", false, q -> {
            List<Car> cars = filter(s, q, "");
            sort(cars, q.i("sort_type", 1));
            List<Object> list = new ArrayList<>();
            // BuyCarListFragmentNew sends no size and takes a first page of fewer than 15 cars for the whole result
            ShopServer.Paged page = Shop.page(cars, q, q.size(15));
            for (Object o : page.items) list.add(s.carSample((Car) o, q.user, q.location()));
            return m("emission_type", facet(s, q, "emission_type", "emission_type"), "energy_type", facet(s, q, "energy_type", "energy_type"),
                    "price", facet(s, q, "price", "price"), "drive_money", facet(s, q, "price", "price"),
                    "structure", facet(s, q, "structure", "structure"), "car_list", list, "search_name_list", suggestions(s, q));
        });
        r.on("GET /api/car_search", false, q -> {
            List<Car> cars = filter(s, q, "");
            sort(cars, q.i("sort_type", 1));
            List<Object> out = new ArrayList<>();
            for (Object o : Shop.page(cars, q).items) out.add(s.carSample((Car) o, q.user, q.location()));
            return new ShopServer.Paged(out, cars.size());
        });
        r.on("POST /api/hot_car", false, q -> {
            // car_number: the numbers already listed (BuyCarListFragmentNew sends them comma-joined)
            String cgb = q.s("city_gb");
            Set<String> except = ids(q.s("car_number"));
            List<Car> list = onSale(s, cgb);
            if (list.isEmpty()) list = onSale(s, "");
            Map<String, Integer> score = new HashMap<>();
            for (User u : s.users.values()) {
                for (String n : u.history.keySet()) score.merge(n, 1, Integer::sum);
                for (String n : u.collect.keySet()) score.merge(n, 2, Integer::sum);
            }
            list.removeIf(c -> except.contains(c.number));
            list.sort(Comparator.comparing((Car c) -> score.getOrDefault(c.number, 0)).thenComparing(c -> c.listed).reversed());
            List<Object> out = new ArrayList<>();
            for (Car c : list.subList(0, Math.min(6, list.size()))) out.add(s.carSample(c, q.user, q.location()));
            return out;
        });

        // ---- car detail ----
        r.on("GET /api/car_desc", false, q -> {
            Car c = s.needCar(q.need("number", "车源编号不能为空"));
            if (q.user != null) q.user.history.remove(c.number);
            if (q.user != null) q.user.history.put(c.number, now());
            return detail(s, c, q.user, q.location());
        });
        r.on("GET /car/car-config-more", false, q -> {
            Map<String, Object> d = detail(s, s.needCar(q.need("number", "车源编号不能为空")), q.user, q.location());
            return m("information", d.get("information"), "basic", d.get("basic"), "control", d.get("control"),
                    "saleConfig", d.get("saleConfig"), "energy", d.get("energy"));
        });
        r.on("GET /api/all_see_car", false, q -> {
            Car car = s.needCar(q.need("number", "车源编号不能为空"));
            Map<String, Integer> score = new HashMap<>();
            for (User u : s.users.values())
                if (u.history.containsKey(car.number)) for (String n : u.history.keySet()) score.merge(n, 10, Integer::sum);
            List<Car> list = onSale(s, "");
            list.remove(car);
            for (Car c : list) {
                int sc = score.getOrDefault(c.number, 0);
                if (c.type.series == car.type.series) sc += 3;
                else if (c.type.series.brand == car.type.series.brand) sc += 2;
                if (Math.abs(c.price - car.price) <= 3) sc += 1;
                score.put(c.number, sc);
            }
            list.sort(Comparator.comparing((Car c) -> score.get(c.number)).reversed());
            List<Object> out = new ArrayList<>();
            for (Car c : list.subList(0, Math.min(6, list.size()))) out.add(s.carSample(c, q.user, q.location()));
            return out;
        });
        r.on("POST /api/car_share_detail_log", false, q -> {
            Car c = s.needCar(q.need("number", "车源编号不能为空"));
            Map<String, String> e = new LinkedHashMap<>();
            e.put("share", c.number);
            e.put("share_uuid", q.need("share_uuid", "分享标识不能为空"));
            User sharer = s.userByToken(q.s("share_uuid"));
            e.put("sharer", sharer == null ? "" : sharer.phone);
            e.put("viewer", q.user == null ? "" : q.user.phone);
            e.put("time", String.valueOf(now()));
            s.events.add(e);
            return m();
        });
        r.on("POST /api/car_consult_price_info", false, q -> {
            Car c = s.needCar(q.need("car_number", "车源编号不能为空"));
            return s.collectCar(c);
        });
        r.on("POST /api/car_consult_price_push_clue", true, q -> {
            Car c = s.needCar(q.need("car_number", "车源编号不能为空"));
            clue(s, q, c, "wechat=" + q.s("is_wechat"));
            return m();
        });
        r.on("POST /api/car_consult_price", true, q -> {
            Car c = s.needCar(q.need("car_number", "车源编号不能为空"));
            clue(s, q, c, "price");
            return m();
        });
        r.on("POST /api/car_consult_phone", false, q -> {
            Store st = s.store(q.i("store_id", -1));
            if (st == null) throw new ApiError(404, "门店不存在");
            Car c = s.car(q.s("car_number"));
            if (q.has("car_number") && c == null) throw new ApiError(404, "车源不存在");
            clue(s, q, c, "phone:" + q.s("consult_type"));
            return extra("consultPhone", st.phone);
        });
        r.on("POST /api/car_maintenance_info", false, q -> report(s, s.needCar(q.need("number", "车源编号不能为空"))));
        r.on("GET /api/car_maintenance_text", false, q -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, String> t : s.data.maintenance_text) out.add(extra("title", t.get("title"), "content", t.get("content")));
            return out;
        });

        // ---- collections, history, compare (PK) ----
        r.on("POST /api/car_collect_is", true, q -> {
            Car c = s.needCar(q.need("car_number", "车源编号不能为空"));
            boolean on = "1".equals(q.s("status"));
            if (on) q.user.collect.put(c.number, now());
            else q.user.collect.remove(c.number);
            return m("is_collect", on ? 1 : 0);
        });
        r.on("POST /api/car_collect_list", true, q -> carList(s, q, q.user.collect));
        r.on("POST /api/car_browse_history", true, q -> {
            Car c = s.needCar(q.need("car_number", "车源编号不能为空"));
            if ("2".equals(q.s("status"))) {
                if (q.user.history.remove(c.number) == null) throw new ApiError(404, "浏览记录不存在");
            } else {
                q.user.history.remove(c.number);
                q.user.history.put(c.number, now());
            }
            return m();
        });
        r.on("POST /api/car_browse_history_batch", true, q -> {
            List<Map<String, Object>> items;
            try {
                items = ShopServer.GSON.fromJson(q.need("car_numbers", "car_numbers不能为空"), new TypeToken<List<Map<String, Object>>>() {
                }.getType());
            } catch (RuntimeException e) {
                throw new ApiError(400, "car_numbers格式错误");
            }
            int added = 0;
            for (Map<String, Object> it : items) {
                Car c = s.car(String.valueOf(it.get("number")));
                if (c == null) continue;
                long t = it.get("time") instanceof Number ? ((Number) it.get("time")).longValue() : now();
                Long old = q.user.history.get(c.number);
                if (old == null || old < t) {
                    q.user.history.remove(c.number);
                    q.user.history.put(c.number, t);
                }
                added++;
            }
            return m("count", added);
        });
        r.on("POST /api/car_browse_history_list", true, q -> carList(s, q, q.user.history));
        r.on("POST /api/car_compare_history", true, q -> {
            Car c = s.needCar(q.need("car_number", "车源编号不能为空"));
            String status = q.has("status") ? q.s("status") : "1";
            if (status.equals("1")) {
                q.user.compare.remove(c.number);
                q.user.compare.put(c.number, now());
            } else {
                q.user.compare.remove(c.number);
            }
            return m("count", q.user.compare.size());
        });
        r.on("POST /api/car_compare_history_list", true, q -> carList(s, q, q.user.compare));
        r.on("POST /api/car_pk_desc", false, q -> {
            List<Object> out = new ArrayList<>();
            for (String n : q.need("number", "请选择对比车辆").split(",")) {
                if (n.trim().isEmpty()) continue;
                out.add(detail(s, s.needCar(n), q.user, q.location()));
            }
            if (out.isEmpty()) throw new ApiError(400, "请选择对比车辆");
            return out;
        });

        // ---- selling ----
        r.on("GET /api/sale_car_city", false, q -> {
            List<City> list = new ArrayList<>();
            for (City c : s.data.cities) if (c.sale == 1) list.add(c);
            return m("list", s.saleCities(list));
        });
        r.on("GET /api/sale_car_brand", false, q -> brandTree(s, q));
        r.on("GET /api/sale_car_colour", false, q -> extra("list", UserApi.config(s).get("colour")));
        r.on("POST /api/evaluate_car", false, q -> {
            Shop.Valuation v = valuation(s, q);
            if (q.user != null) {
                v.id = s.valuations.size() + 1;
                v.userId = q.user.id;
                s.valuations.add(v);
            }
            return extra("evaluate_car_price", fmt(v.price));
        });
        r.on("POST /api/sale_car", true, q -> {
            Shop.Valuation v = valuation(s, q);
            Shop.Valuation mine = null;
            if ("2".equals(q.s("evaluate_type"))) {
                int id = q.i("evaluate_id", -1);
                for (Shop.Valuation x : s.valuations) if (x.id == id && x.userId == q.user.id) mine = x;
                if (mine == null) throw new ApiError(404, "估价记录不存在");
            } else {
                for (Shop.Valuation x : s.valuations)
                    if (x.userId == q.user.id && !x.booked && x.modelId.equals(v.modelId) && x.registerTime.equals(v.registerTime)
                            && x.mil == v.mil && x.colour.equals(v.colour) && x.saleCity.equals(v.saleCity)) mine = x;
            }
            if (mine != null && mine.booked) throw new ApiError(400, "该车辆已预约检测");
            if (mine == null) {
                mine = v;
                mine.id = s.valuations.size() + 1;
                mine.userId = q.user.id;
                s.valuations.add(mine);
            } else {
                int id = mine.id;
                s.valuations.set(s.valuations.indexOf(mine), v);
                v.id = id;
                v.userId = q.user.id;
                mine = v;
            }
            mine.booked = true;
            return m();
        });
        // The user's valuations of the last seven days, newest first; id_quotation 1 while an inspection can still be
        // booked for it (not booked yet, valued within 24 hours).
        r.on("POST /api/evaluate_car_list", true, q -> {
            List<Object> out = new ArrayList<>();
            for (int i = s.valuations.size() - 1; i >= 0; i--) {
                Shop.Valuation v = s.valuations.get(i);
                if (v.userId != q.user.id || now() - v.created > 7 * 86400) continue;
                Type t = s.types.get(v.modelId);
                City c = s.city(v.saleCity);
                out.add(m("id", v.id, "user_id", v.userId, "sale_city_name", c == null ? "" : c.name, "saleCity", v.saleCity,
                        "model_name", t.series.brand.name + " " + t.series.name + " " + t.name, "plate_address", v.plate,
                        "register_time", v.registerTime, "mil", trim(v.mil) + "万公里", "milNum", trim(v.mil), "colour", v.colour,
                        "colour_name", s.colourName(v.colour), "evaluate_car_price", fmt(v.price), "car_type", v.modelId,
                        "id_quotation", !v.booked && now() - v.created < 86400 ? 1 : 0));
            }
            return out;
        });
    }

    // ---- lists ----

    static List<Car> onSale(Shop s, String cgb) {
        List<Car> out = new ArrayList<>();
        for (Car c : s.data.cars) if (c.status == 1 && (cgb.isEmpty() || s.carStore(c).cgb.equals(cgb))) out.add(c);
        return out;
    }

    /** Quick filters of config.screen_type: 1 nearly new (<= 2万公里), 2 SUV, 3 new energy, 4 low first payment (<= 2.5万). */
    static boolean screen(Shop s, Car c, int screenType) {
        switch (screenType) {
            case 1:
                return c.mil <= 2;
            case 2:
                return c.type.structure == 2;
            case 3:
                return c.type.energy != 1;
            case 4:
                return s.isTrial(c) && (double) s.plan(c.price, s.defaultPlan()).get("first") <= 25000;
            default:
                return true;
        }
    }

    /** The cars the list parameters select; `skip` names one facet left out (to tell which of its values still match). */
    static List<Car> filter(Shop s, Req q, String skip) {
        List<Car> out = new ArrayList<>();
        double[] price = priceRange(s, q);
        Set<String> structures = ids(q.s("structure")), energies = ids(q.s("energy_type"));
        String text = q.s("search_name").toLowerCase(Locale.ROOT), keyword = q.s("keyword").toLowerCase(Locale.ROOT);
        for (Car c : onSale(s, q.s("city_code"))) {
            double age = Shop.ageYears(c.register_time);
            if (q.has("brand_id") && !c.type.series.brand.brand_id.equals(q.s("brand_id"))) continue;
            if (q.has("series_id") && !c.type.series.id.equals(q.s("series_id"))) continue;
            if (!skip.equals("price") && (c.price < price[0] || c.price >= price[1])) continue;
            if (q.has("min_age") && age < q.d("min_age", 0)) continue;
            if (q.has("max_age") && age > q.d("max_age", 99)) continue;
            if (q.has("min_mil") && c.mil < q.d("min_mil", 0)) continue;
            if (q.has("max_mil") && c.mil > q.d("max_mil", 999)) continue;
            if (!skip.equals("emission_type") && q.has("emission_type") && !c.type.emission.equals(s.configName("emission_type", q.i("emission_type", -1))))
                continue;
            if (!skip.equals("structure") && !structures.isEmpty() && !structures.contains(String.valueOf(c.type.structure))) continue;
            if (!skip.equals("energy_type") && !energies.isEmpty() && !energies.contains(String.valueOf(c.type.energy))) continue;
            if (!text.isEmpty() && !s.carName(c).toLowerCase(Locale.ROOT).contains(text)) continue;
            if (!keyword.isEmpty() && !(s.carName(c) + c.number + c.plate).toLowerCase(Locale.ROOT).contains(keyword)) continue;
            if (q.has("store_id") && c.store_id != q.i("store_id", -1)) continue;
            if (!screen(s, c, q.i("screenType", q.i("screen_type_id", 0)))) continue;
            out.add(c);
        }
        return out;
    }

    /** [min, max) in 10k yuan: a bucket of config.price by id (drive_money), else min_price/max_price. */
    static double[] priceRange(Shop s, Req q) {
        if (q.has("drive_money")) {
            for (JsonElement e : s.cfg().getAsJsonArray("price")) {
                JsonObject o = e.getAsJsonObject();
                if (o.get("id").getAsString().equals(q.s("drive_money")))
                    return new double[]{bound(o.get("min").getAsString(), 0), bound(o.get("max").getAsString(), Double.MAX_VALUE)};
            }
        }
        return new double[]{bound(q.s("min_price"), 0), bound(q.s("max_price"), Double.MAX_VALUE)};
    }

    private static double bound(String v, double def) {
        double d = Shop.num(v);
        return Double.isNaN(d) ? def : d;
    }

    private static Set<String> ids(String csv) {
        Set<String> out = new HashSet<>();
        for (String x : csv.split(",")) if (!x.trim().isEmpty()) out.add(x.trim());
        return out;
    }

    /** The ids of config list `list` that still match some car with every other filter applied. */
    static List<Integer> facet(Shop s, Req q, String skip, String list) {
        List<Car> cars = filter(s, q, skip);
        List<Integer> out = new ArrayList<>();
        for (JsonElement e : s.cfg().getAsJsonArray(list)) {
            JsonObject o = e.getAsJsonObject();
            int id = o.get("id").getAsInt();
            for (Car c : cars) {
                boolean hit;
                switch (list) {
                    case "price":
                        hit = c.price >= bound(o.get("min").getAsString(), 0) && c.price < bound(o.get("max").getAsString(), Double.MAX_VALUE);
                        break;
                    case "emission_type":
                        hit = c.type.emission.equals(o.get("name").getAsString());
                        break;
                    case "structure":
                        hit = c.type.structure == id;
                        break;
                    default:
                        hit = c.type.energy == id;
                }
                if (hit) {
                    out.add(id);
                    break;
                }
            }
        }
        return out;
    }

    /** Sort types of config.sort_type: 1 overall, 2 newest, 3 cheapest, 4 dearest, 5 least mileage, 6 youngest. */
    static void sort(List<Car> cars, int sortType) {
        Comparator<Car> c;
        switch (sortType) {
            case 2:
                c = Comparator.comparing((Car x) -> x.listed).reversed();
                break;
            case 3:
                c = Comparator.comparingDouble(x -> x.price);
                break;
            case 4:
                c = Comparator.comparingDouble((Car x) -> x.price).reversed();
                break;
            case 5:
                c = Comparator.comparingDouble(x -> x.mil);
                break;
            case 6:
                c = Comparator.comparing((Car x) -> x.register_time).reversed();
                break;
            default:
                // overall: certified, price-kept and try-and-buy cars first, then the newest
                c = Comparator.comparingInt((Car x) -> (x.zc_auth > 0 ? 2 : 0) + (x.zc_keep_price > 0 ? 1 : 0) + (x.trial_car_id.isEmpty() ? 0 : 1))
                        .reversed().thenComparing(Comparator.comparing((Car x) -> x.listed).reversed());
        }
        cars.sort(c.thenComparing(x -> x.number));
    }

    /** business/model/SearchItemBean: brands and series whose name holds search_name. */
    static List<Object> suggestions(Shop s, Req q) {
        List<Object> out = new ArrayList<>();
        String text = q.s("search_name").toLowerCase(Locale.ROOT);
        if (text.isEmpty()) return out;
        for (Brand b : s.data.brands) {
            if (b.name.toLowerCase(Locale.ROOT).contains(text)) out.add(m("name", b.name, "brand_id", b.brand_id, "series_id", ""));
            for (Series se : b.series)
                if ((b.name + " " + se.name).toLowerCase(Locale.ROOT).contains(text) || se.name.toLowerCase(Locale.ROOT).contains(text))
                    out.add(m("name", b.name + " " + se.name, "brand_id", b.brand_id, "series_id", se.id));
        }
        return out.size() > 10 ? out.subList(0, 10) : out;
    }

    /** business/model/CollectCarBean list of a user's cars (newest first); isShowSale=0 leaves out cars no longer on sale. */
    static ShopServer.Paged carList(Shop s, Req q, LinkedHashMap<String, Long> cars) {
        List<String> numbers = new ArrayList<>(cars.keySet());
        numbers.sort(Comparator.comparing((String n) -> cars.get(n)).reversed());
        List<Object> out = new ArrayList<>();
        for (String n : numbers) {
            Car c = s.car(n);
            if (c == null || "0".equals(q.s("isShowSale")) && c.status != 1) continue;
            out.add(s.collectCar(c));
        }
        return Shop.page(out, q);
    }

    static void sortByDistance(List<Store> stores, double[] loc) {
        if (loc != null)
            stores.sort(Comparator.comparingDouble(st -> Shop.distanceKm(loc[0], loc[1], Shop.num(st.lat), Shop.num(st.lng))));
    }

    static Store nearest(Shop s, List<Store> stores, double[] loc) {
        List<Store> l = new ArrayList<>(stores);
        sortByDistance(l, loc);
        return l.isEmpty() ? null : l.get(0);
    }

    /** business/model/BigSellingBean. */
    static Map<String, Object> bigSelling(Shop s, Store st) {
        return m("address", st.address, "id", st.id, "img", s.storeBean(st, null).get("img"), "sName", st.name.replace("橙车", ""),
                "latitude", st.lat, "longitude", st.lng, "storeId", String.valueOf(st.id), "storeName", st.name);
    }

    private static void clue(Shop s, Req q, Car c, String kind) {
        Map<String, String> e = new LinkedHashMap<>();
        e.put("car_number", c == null ? "" : c.number);
        e.put("kind", kind);
        e.put("phone", q.user == null ? "" : q.user.phone);
        e.put("city_gb", q.s("city_gb"));
        e.put("time", String.valueOf(now()));
        s.clues.add(e);
    }

    // ---- detail ----

    private static Map<String, Object> row(String name, String value, int index, int tram) {
        return m("name", name, "value", value == null || value.isEmpty() ? "-" : value, "isShowIndex", index, "tram_type", tram,
                "forCheckLight", new ArrayList<>());
    }

    /** business/model/CarDetailBean. */
    static Map<String, Object> detail(Shop s, Car c, User u, double[] loc) {
        Type t = c.type;
        Store st = s.carStore(c);
        City city = s.carCity(c);
        Map<String, String> p = t.params;
        JsonObject g = s.data.param_groups;
        Map<String, String> derived = new HashMap<>();
        derived.put("品牌", t.series.brand.name);
        derived.put("车系", t.series.name);
        derived.put("车型", t.name);
        derived.put("上牌时间", c.register_time);
        derived.put("表显里程", trim(c.mil) + "万公里");
        derived.put("排放标准", t.emission);
        derived.put("车身颜色", s.colourName(String.valueOf(c.colour)));
        derived.put("所在城市", city.name);
        derived.put("厂商指导价", fmt(t.new_price) + "万");
        derived.put("车身结构", s.configName("structure", t.structure));
        derived.put("能源类型", s.configName("energy_type", t.energy));
        Map<String, List<Object>> groups = new LinkedHashMap<>();
        for (String name : Arrays.asList("information", "basic", "control", "saleConfig", "energy")) {
            List<Object> rows = new ArrayList<>();
            if (name.equals("energy") && t.energy != 2) {
                groups.put(name, rows);
                continue;
            }
            for (JsonElement e : g.getAsJsonArray(name)) {
                String n = e.isJsonObject() ? e.getAsJsonObject().get("name").getAsString() : e.getAsString();
                int index = e.isJsonObject() && e.getAsJsonObject().has("index") ? e.getAsJsonObject().get("index").getAsInt() : 0;
                int tram = e.isJsonObject() && e.getAsJsonObject().has("tram") ? e.getAsJsonObject().get("tram").getAsInt() : 0;
                String v = derived.containsKey(n) ? derived.get(n) : p.get(n);
                // saleConfig values are numbers the app reads with toInt(): 1 standard, 0 optional, -1 none
                if (name.equals("saleConfig") && (v == null || v.isEmpty())) v = "-1";
                rows.add(row(n, v, index, tram));
            }
            groups.put(name, rows);
        }
        boolean trial = s.isTrial(c), keep = c.zc_keep_price > 0;
        List<Float> back = new ArrayList<>();
        if (keep) for (double r : new double[]{0.85, 0.75, 0.65}) back.add((float) Math.round(c.price * r * 100) / 100f);
        Shop.Order active = s.activeCarOrder(c.number);
        int buttonStatus = c.status != 1 ? 3 : active == null ? 1 : u != null && active.userId == u.id ? 2 : 3;
        String buttonText = buttonStatus == 1 ? "立即参与试用" : buttonStatus == 2 ? "查看我的订单" : c.status != 1 ? "车辆已售出" : "车辆已被预订";
        List<Object> plans = new ArrayList<>();
        if (trial)
            for (int id : s.planIds()) {
                Map<String, Object> pl = s.plan(c.price, id);
                plans.add(m("title", pl.get("title"), "sub_title", "首付" + fmt((double) pl.get("first")) + "元，月供" + fmt((double) pl.get("monthly")) + "元×" + pl.get("months") + "期",
                        "url", s.url("page/plan?number=" + c.number + "&plan_id=" + id)));
            }
        List<Object> faq = new ArrayList<>();
        for (Map<String, String> f : s.data.faq) faq.add(m("key", f.get("key"), "value", f.get("value")));
        // instalments: 30% down (CarDetailActivity shows fq_price as "最低…万开走爱车"), the rest over 36 months
        double fqDown = c.price * 0.3;
        List<String> imgs = s.carImgs(c);
        Map<String, Object> d = m("emptyBean", false, "name", s.carName(c), "number", c.number, "videoUrl", s.url(c.video),
                "price", fmt(c.price), "model_price", fmt(t.new_price), "register_time", c.register_time, "address", st.address,
                "fq_price", c.icb_status == 1 ? trim(fqDown) : "", "fq_picture", c.icb_status == 1 ? s.url("static/" + c.number + "-fq.png") : "", "zc_auth", c.zc_auth, "zc_keep_price", c.zc_keep_price,
                "is_show_fq", c.icb_status, "is_collect", u != null && u.collect.containsKey(c.number) ? 1 : 0,
                "energy_type", t.energy == 2 ? 1 : 0, "mil", trim(c.mil) + "万公里", "imgs", imgs, "imgs_right45", imgs.get(imgs.size() - 1));
        d.putAll(groups);
        d.putAll(m("detection", detection(s, c, false), "three_detection", detection(s, c, true),
                "storeDesc", m("storeId", String.valueOf(st.id), "storeName", st.name, "longitude", st.lng, "latitude", st.lat,
                        "storeImg", s.url("static/store" + st.id + "-1.png"), "storeAddress", st.address),
                "buyBackPrice", m("values", back, "useYearPrice", keep ? fmt(c.price - back.get(0)) + "万" : "",
                        "useDayPrice", keep ? fmt((c.price - back.get(0)) * 10000 / 365) + "元" : "", "firstYear", keep ? fmt(back.get(0)) + "万" : ""),
                "siteList", s.storeBean(st, loc), "drive_money", s.driveMoney(c), "bid_open_time", "", "bid_end_time", "",
                "trial_car_id", c.trial_car_id, "intention_deposit", trial ? fmt(s.cfgNum("trial", "intention")) : "",
                "button_status", c.status == 1 ? 1 : 0, "maintenance_info_flag", c.maintenance.isEmpty() ? 0 : 1, "is_icb", c.icb_status,
                "programme_url", "", "emission_type", t.emission, "license_plate_city", city.name, "left45_img", imgs.get(0),
                "out_danger_url", s.url("page/out_danger?number=" + c.number), "full_money", fmt(c.price), "is_trial_car", trial ? 1 : 0,
                "can_consult_phone", 1, "is_grey_out", c.status == 1 ? 1 : 2, "new_button_status", buttonStatus,
                "new_can_consult_phone", 1, "new_button_status_content", buttonText, "is_login", u == null ? 1 : 2,
                "use_car_plan", plans, "use_car_problem", m("question", faq, "bannerImg", s.url(s.data.trial_banner), "introduce", s.data.trial_introduce),
                "use_car_plan_see_url", trial ? s.url("page/plan?number=" + c.number) : "", "bzb_is_show", keep ? 1 : 2,
                "bzb_month_pay", keep ? fmt(c.price * 10000 * 0.008) : "", "bzb_buy_back", keep ? fmt(back.get(back.size() - 1)) + "万" : "",
                "is_self_warehouse", c.self));
        return d;
    }

    /** business/model/DetectionBean from the seeded detection items and the car's abnormal items. */
    static Map<String, Object> detection(Shop s, Car c, boolean third) {
        List<Object> groups = new ArrayList<>();
        int total = 0;
        for (Shop.DetGroup g : s.data.detection_items) {
            List<Object> items = new ArrayList<>(), pics = new ArrayList<>();
            int bad = 0;
            for (String it : g.items) {
                String desc = c.abnormal.get(it);
                if (desc != null) {
                    bad++;
                    pics.add(m("title", it + "：" + desc, "img", s.url("static/" + c.number + "-d" + g.d_id + "-" + bad + ".png")));
                }
                items.add(m("name", it, "desc", desc == null ? "正常" : desc, "is_abnormal", desc == null ? 0 : 1,
                        "img_list", desc == null ? new ArrayList<>() : Arrays.asList(s.url("static/" + c.number + "-d" + g.d_id + "-" + bad + ".png"))));
            }
            total += g.items.size();
            groups.add(m("carNo", c.number, "d_id", g.d_id, "title", (third ? "第三方" : "") + g.title, "normalNum", String.valueOf(g.items.size() - bad),
                    "unNormalNum", String.valueOf(bad), "img_list", pics, "name", g.title, "list", items));
        }
        int bad = c.abnormal.size();
        return m("carCheckDescription", "共检测" + total + "项，" + (bad == 0 ? "未发现异常" : bad + "项异常"),
                "carLevel", level(bad), "list", groups, "obd_img", s.url("static/" + c.number + "-obd.png"));
    }

    static String level(int abnormal) {
        return abnormal == 0 ? "A" : abnormal <= 2 ? "B" : "C";
    }

    /** business/model/RepairReportBean from the car's maintenance records, each section of type 2 (the report's rows of date, work and material). */
    static Map<String, Object> report(Shop s, Car c) {
        List<Object> details = new ArrayList<>();
        String last = "";
        for (int type : new int[]{1, 2}) {
            List<Object> items = new ArrayList<>();
            for (Shop.Maint r : c.maintenance) {
                if (r.type != type) continue;
                if (r.date.compareTo(last) > 0) last = r.date;
                items.add(m("img", "", "material", r.material, "mile", r.mile + "公里", "mileageDate", r.date, "recordItemsStr", r.content,
                        "repairBeginDate", r.date, "score", "", "scoreImg", 0, "subTitle", type == 1 ? "保养" : "维修"));
            }
            if (!items.isEmpty()) details.add(m("list", items, "title", type == 1 ? "保养记录" : "维修记录", "type", 2));
        }
        double years = Math.max(0.5, Shop.ageYears(c.register_time));
        List<String> parts = new ArrayList<>();
        for (Shop.DetGroup g : s.data.detection_items)
            if (g.d_id.equals("3") || g.d_id.equals("4")) for (String it : g.items) if (c.abnormal.containsKey(it)) parts.add(it);
        Store st = s.carStore(c);
        return m("car", m("img", s.carImgs(c).get(0), "name", s.carName(c), "vin", c.vin), "detailList", details,
                "maintenance", m("avgYearMaintenanceTimes", String.format(Locale.ROOT, "%.1f", c.maintenance.size() / years),
                        "avgYearMileage", String.valueOf(Math.round(c.mil * 10000 / years)), "importantParts", parts.isEmpty() ? "无异常" : String.join("、", parts),
                        "lastRepTime", last, "makeReportDate", Shop.time(now(), "yyyy-MM-dd"), "report", c.maintenance.isEmpty() ? 0 : 1,
                        "scoreCarCondition", String.valueOf(100 - 5 * c.abnormal.size()),
                        "scoreCarOwnerCherishment", String.valueOf(Math.min(100, 60 + Math.round(20 * c.maintenance.size() / years))),
                        "updateTime", st == null ? "" : Shop.time(now(), "yyyy-MM-dd")));
    }

    // ---- selling ----

    /** type 1: brands by initial; 2 (id = brand_id): series; 3 (id = series id): types by model year. serch_item=1: only with cars on sale. */
    static Object brandTree(Shop s, Req q) {
        boolean search = "1".equals(q.s("serch_item"));
        Set<Type> selling = new HashSet<>();
        for (Car c : onSale(s, "")) selling.add(c.type);
        switch (q.s("type")) {
            case "1": {
                Map<String, List<Object>> out = new TreeMap<>();
                for (Brand b : s.data.brands) {
                    if (search && b.series.stream().noneMatch(se -> se.types.stream().anyMatch(selling::contains))) continue;
                    out.computeIfAbsent(b.initial, k -> new ArrayList<>()).add(m("brand_name", b.name, "brand_id", b.brand_id,
                            "brand_img", s.url("static/brand" + b.brand_id + ".png"), "initial", b.initial, "id", Long.parseLong(b.brand_id)));
                }
                return out;
            }
            case "2": {
                Brand b = s.brand(q.need("id", "请选择品牌"));
                if (b == null) throw new ApiError(404, "品牌不存在");
                List<Object> out = new ArrayList<>();
                for (Series se : b.series)
                    if (!search || se.types.stream().anyMatch(selling::contains)) out.add(m("id", se.id, "type_name", se.name));
                return out;
            }
            case "3": {
                Series se = s.series(q.need("id", "请选择车系"));
                if (se == null) throw new ApiError(404, "车系不存在");
                Map<String, List<Object>> out = new TreeMap<>();
                for (Type t : se.types)
                    if (!search || selling.contains(t))
                        out.computeIfAbsent(t.year, k -> new ArrayList<>()).add(m("discharge_standard", t.emission, "id", t.id,
                                "model_id", t.model_id, "model_name", t.name, "model_status", 1, "model_year", t.year, "series_id", se.id,
                                "min_reg_year", t.year));
                return out;
            }
            default:
                throw new ApiError(400, "type错误");
        }
    }

    /** Checks a valuation form (car_type = model_id, register_time, mil, colour, saleCity, plate_address) and prices it. */
    static Shop.Valuation valuation(Shop s, Req q) {
        Type t = s.types.get(q.s("car_type"));
        if (t == null) throw new ApiError(400, "请选择品牌车型");
        String reg = q.need("register_time", "请选择首次上牌时间");
        java.time.LocalDate date = Shop.parseDate(reg);
        if (date == null || date.isAfter(java.time.LocalDate.now()) || date.getYear() < Integer.parseInt(t.year) - 1)
            throw new ApiError(400, "首次上牌时间不正确");
        double mil = Shop.milWan(q.need("mil", "请输入行驶里程"));
        if (Double.isNaN(mil) || mil > 100) throw new ApiError(400, "行驶里程不正确");
        String colour = q.need("colour", "请选择车身颜色");
        if (s.colourName(colour).isEmpty()) throw new ApiError(400, "车身颜色不正确");
        City city = s.city(q.need("saleCity", "请选择卖车城市"));
        if (city == null || city.sale != 1) throw new ApiError(400, "该城市暂不支持卖车");
        Shop.Valuation v = new Shop.Valuation();
        v.saleCity = city.cgb;
        v.modelId = t.model_id;
        v.plate = q.need("plate_address", "请选择车牌所在地");
        v.registerTime = reg;
        v.mil = mil;
        v.colour = colour;
        v.price = Math.round(Shop.valuate(t.new_price, Shop.ageYears(reg), mil) * 100) / 100.0;
        v.created = now();
        return v;
    }
}
