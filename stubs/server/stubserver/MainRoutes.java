// Stand-in server (tests only): stands in for the app backend's main routes (splash, home, drawing,
// video, user, VIP, pay, feedback, version, upload, agreement pages, prompts file) and for the PPT
// service (docmee /api/ppt/...), served under the same server root. Also the helpers both route
// files use (now, str, paged, own, zipText).
//
// Paths served here (WriteRoutes should not register these again; a later route() replaces one):
//   /deeper/public/copywriting (key init_page|index|talk|image_style_category|video_param|pptSL), /config,
//   /active, /app/version (?code= or /app/version/<code>; data:null when code >= state.latestVersion), /model/algorithm,
//   /write/category, /write/hots, /write/template,
//   /idea/category, /idea/{image,video}/{hots,list,details}, /material/video, /material/video/details,
//   /random/prompt, /style/hots, /style/list, /member/price, /member/rights, /ppt/price, /feedback,
//   /protocol (HTML)  [all under /deeper/public]
//   /deeper/app/media/{image,video}, /deeper/app/media/log, /log/details, /log/delete, /file/upload,
//   /auth/app/v2/login/wx, /auth/app/v2/logout, /auth/app/v2/logoff, /deeper/app/user/info,
//   /deeper/app/pay, /deepsk/app/pay/ppt, /deeper/app/pay/log,
//   /deeper/app/text/check, /deeper/app/ppt/{readonly,outline,generate,list,delete},
//   /api/ppt/{parseFileData,generateOutline,templates,updatePptTemplate,downloadPptx},
//   /api/ppt/page (HTML for the PPT detail WebView), /api/ppt/template/cover/<id>.png,
//   /media/png/<w>x<h>/<rgb>.png, /json/dsquestion.json
package stubserver;

import com.google.gson.JsonObject;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import static stubserver.State.map;

final class MainRoutes {
    private MainRoutes() {
    }

    // ---- catalogue data ----------------------------------------------------------------------

    /** Writing categories: name, category. */
    static final String[][] WRITE_CATEGORIES = {
            {"职场办公", "work"}, {"学习教育", "study"}, {"营销文案", "market"}, {"生活娱乐", "life"}};

    /** Writing functions: name, writeType, category, description, custom(1/0), hot(1/0). */
    static final String[][] WRITE_FUNCTIONS = {
            {"AI PPT", "aippt", "work", "输入主题一键生成精美PPT", "1", "1"},
            {"作文批改", "zwpg", "study", "拍照上传作文，智能打分点评", "1", "1"},
            {"文档解读", "wdlj", "work", "上传文档，针对内容提问解读", "0", "1"},
            {"大纲代写", "dbg", "work", "上传资料，生成文章大纲", "0", "1"},
            {"写小说", "xxs", "life", "输入设定，续写精彩故事", "0", "1"},
            {"工作总结", "gzzj", "work", "根据工作内容生成总结报告", "0", "1"},
            {"周报日报", "zbrb", "work", "快速整理本周工作与计划", "0", "0"},
            {"演讲稿", "yjg", "study", "为各种场合撰写演讲稿", "0", "1"},
            {"读后感", "dhg", "study", "根据书名与感悟写读后感", "0", "0"},
            {"朋友圈文案", "pyq", "market", "生成有趣的朋友圈文案", "0", "1"},
            {"种草笔记", "zcbj", "market", "生成带表情的种草笔记", "0", "1"},
            {"商品描述", "spms", "market", "突出卖点的商品介绍", "0", "0"},
            {"旅游攻略", "lygl", "life", "按目的地和天数规划行程", "0", "1"},
            {"情书", "qs", "life", "写一封真挚的情书", "0", "0"},
            {"AI简历", "aijl", "life", "一键生成求职简历（即将上线）", "1", "0"}};

    /** Drawing idea categories: source, name, type. */
    static final String[][] IDEA_CATEGORIES = {
            {"image", "插画", "chahua"}, {"image", "人像", "renxiang"}, {"image", "风景", "fengjing"},
            {"image", "动漫", "dongman"}, {"video", "自然", "ziran"}, {"video", "城市", "chengshi"},
            {"video", "动物", "dongwu"}};

    /** Subjects per idea category type, used to build gallery prompts. */
    static final Map<String, String[]> IDEA_SUBJECTS = new ConcurrentHashMap<>();

    static {
        IDEA_SUBJECTS.put("chahua", new String[]{"森林里的小狐狸", "雨夜的街角咖啡馆", "飞翔的鲸鱼", "月光下的城堡", "花海中的女孩", "星空下的帐篷"});
        IDEA_SUBJECTS.put("renxiang", new String[]{"微笑的老人", "穿汉服的少女", "街头的摄影师", "窗边读书的男孩", "雪中的旅人", "夕阳下的舞者"});
        IDEA_SUBJECTS.put("fengjing", new String[]{"清晨的雪山湖泊", "金色的麦田", "海边的灯塔", "云雾中的古镇", "秋天的枫林", "沙漠里的星河"});
        IDEA_SUBJECTS.put("dongman", new String[]{"机甲少年", "樱花树下的猫娘", "魔法学院的图书馆", "天空之城", "赛道上的少女", "海底王国"});
        IDEA_SUBJECTS.put("ziran", new String[]{"瀑布从山间落下", "樱花随风飘落", "海浪拍打礁石", "极光在夜空流动"});
        IDEA_SUBJECTS.put("chengshi", new String[]{"霓虹闪烁的夜市", "车流穿过立交桥", "雨中的老街", "日出时的天际线"});
        IDEA_SUBJECTS.put("dongwu", new String[]{"熊猫在竹林吃竹子", "猎豹在草原奔跑", "企鹅在冰面滑行", "小猫追逐蝴蝶"});
    }

    /** Image style categories (copywriting image_style_category): name, type. */
    static final String[][] STYLE_CATEGORIES = {
            {"插画", "illustration"}, {"摄影", "photo"}, {"动漫", "anime"}, {"艺术", "art"}};

    /** Styles: name, category. Ids are 101 upward in this order. */
    static final String[][] STYLES = {
            {"扁平插画", "illustration"}, {"水彩插画", "illustration"}, {"儿童绘本", "illustration"}, {"国潮插画", "illustration"},
            {"写实摄影", "photo"}, {"胶片摄影", "photo"}, {"黑白摄影", "photo"}, {"电影质感", "photo"},
            {"日系动漫", "anime"}, {"赛博朋克", "anime"}, {"像素风", "anime"}, {"3D卡通", "anime"},
            {"油画", "art"}, {"中国水墨", "art"}, {"素描", "art"}, {"印象派", "art"}};

    /** Hot styles: indexes into STYLES; the app treats the 9th cell as "more", added after these. */
    static final int[] HOT_STYLES = {0, 1, 4, 7, 8, 9, 12, 13};

    /** Text-to-video options (copywriting video_param), in the order style, vibes, shot. */
    static final String[][] VIDEO_PARAMS = {
            {"风格", "写实", "动画", "电影", "水墨", "赛博朋克"},
            {"氛围", "温馨", "神秘", "欢快", "宁静", "史诗"},
            {"镜头", "固定镜头", "推镜头", "拉镜头", "环绕", "俯拍"}};

    /** The 7 image sizes the app offers. */
    static final String[] SIZES = {"1024x1024", "1152x864", "864x1152", "1344x768", "768x1344", "1440x720", "720x1440"};

    /** VIP packages: type, typeName, price, originalCost, dayPrice, coupon, days (-1 perpetual), vipType index. */
    static final String[][] VIP_PACKAGES = {
            {"month", "月度会员", "29.9", "59", "0.99", "5", "30", "1"},
            {"year", "年度会员", "99", "298", "0.27", "", "365", "2"},
            {"perpetual", "永久会员", "199", "598", "0.05", "", "-1", "3"}};

    /** VIP rights: name, key, then the cells for common, month, year, perpetual. */
    static final String[][] VIP_RIGHTS = {
            {"AI写作", "write", "3次", "不限次", "不限次", "不限次"},
            {"AI问答", "chat", "3次", "不限次", "不限次", "不限次"},
            {"AI绘画", "draw", "3次", "不限次", "不限次", "不限次"},
            {"AI视频", "video", "3次", "不限次", "不限次", "不限次"},
            {"作品保存", "save", "30天", "永久", "永久", "永久"},
            {"专属客服", "kf", "无", "有", "有", "有"}};

    /** PPT packages: id, degree (the gift gdegree included, as the app shows it), gdegree, price. */
    static final String[][] PPT_PACKAGES = {
            {"1", "5", "0", "9.9"}, {"2", "20", "2", "29.9"}, {"3", "50", "10", "59.9"}};

    /** Words a content check refuses. */
    static final String[] BANNED = {"违规", "暴力", "色情", "赌博", "毒品"};

    /** PPT template filters (LocalVo.getPPTTitleData/StyleData/ColorData without "全部"). */
    static final String[] PPT_CATEGORIES = {"年终总结", "教育培训", "医学医疗", "商业计划书", "企业介绍", "毕业答辩", "营销推广", "晚会表彰", "个人简历"};
    static final String[] PPT_STYLES = {"扁平简约", "商务科技", "文艺清新", "卡通手绘", "中国风", "创意时尚", "创意趣味"};
    static final String[] PPT_COLORS = {"#FA920A", "#589AFD", "#7664FA", "#65E5EC", "#61D328", "#F5FD59", "#E05757", "#8F5A0B", "#FFFFFF", "#000000"};

    /** Agreement pages: type, title. */
    static final String[][] AGREEMENTS = {
            {"yhxy", "用户协议"}, {"yszc", "隐私政策"}, {"hyxy", "会员服务协议"}, {"yszcj", "隐私政策概要"}};

    /** Questions of the prompts file. */
    static final String[] QUESTIONS = {
            "帮我写一份本周的工作总结", "如何在一个月内养成早起的习惯？", "用通俗的话解释什么是人工智能",
            "推荐几本适合入门的心理学书籍", "写一首关于秋天的现代诗", "周末两天去杭州怎么安排行程？",
            "如何准备一场技术面试？", "给我讲一个适合睡前的小故事"};


    static final String[] PROMPT_SUBJECTS = {"一只橘猫", "古老的灯塔", "穿宇航服的少女", "漂浮的岛屿", "竹林中的寺庙", "雨后的城市", "发光的水母", "蒸汽火车"};
    static final String[] PROMPT_SCENES = {"在星空下", "在清晨的薄雾中", "在夕阳余晖里", "在霓虹灯下", "在雪地中", "在花海里"};
    static final String[] PROMPT_DETAILS = {"细节丰富，光影柔和", "电影级构图，高清", "色彩明亮，氛围温暖", "超现实主义，梦幻", "广角镜头，层次分明"};
    static final String[] VIDEO_ACTIONS = {"缓缓走过", "随风摇曳", "慢慢升起", "快速穿梭", "轻轻转身"};

    // ---- helpers -----------------------------------------------------------------------------

    private static final Random RANDOM = new Random();

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static boolean banned(String text) {
        if (text == null) return false;
        for (String b : BANNED) if (text.contains(b)) return true;
        return false;
    }

    static String pick(String[] a) {
        return a[RANDOM.nextInt(a.length)];
    }

    /** URL of a solid PNG of the given size and colour seed, made on request by /media/png/. */
    static String png(StubServer s, int w, int h, int seed) {
        return s.baseUrl() + "/media/png/" + w + "x" + h + "/" + (seed & 0xffffff) + ".png";
    }

    static int[] size(String size) {
        try {
            String[] p = size.toLowerCase().split("[x*]");
            return new int[]{Integer.parseInt(p[0].trim()), Integer.parseInt(p[1].trim())};
        } catch (RuntimeException e) {
            return new int[]{1024, 1024};
        }
    }

    static String str(Object o) {
        return o == null ? "" : String.valueOf(o);
    }

    static Object num(String s) {
        return s.contains(".") ? (Object) Double.valueOf(s) : Long.valueOf(s);
    }

    /** The page (pageNum/pageSize, default 1/16) of a list. */
    static <T> List<T> paged(Req r, List<T> all) {
        return State.page(all, r.intParam("pageNum", 1), r.intParam("pageSize", 16));
    }

    /** Copies rows without the owner field. */
    static List<Map<String, Object>> out(List<Map<String, Object>> rows, String... drop) {
        List<Map<String, Object>> o = new ArrayList<>();
        for (Map<String, Object> r : rows) {
            Map<String, Object> c = new java.util.LinkedHashMap<>(r);
            c.remove("userId");
            for (String d : drop) c.remove(d);
            o.add(c);
        }
        return o;
    }

    /** A row of the user's, or null. */
    static Map<String, Object> own(State st, String kind, State.User u, String id) {
        Map<String, Object> row = id == null ? null : st.find(kind, id.trim());
        return row != null && String.valueOf(u.id).equals(String.valueOf(row.get("userId"))) ? row : null;
    }

    /** The text of the paragraphs of a .docx/.pptx/.xlsx (a zip of XML); "" when there is none. */
    static String zipText(byte[] data) {
        StringBuilder b = new StringBuilder();
        try (ZipInputStream z = new ZipInputStream(new ByteArrayInputStream(data))) {
            for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
                if (e.getName().matches("word/document\\.xml|ppt/slides/slide\\d+\\.xml|xl/sharedStrings\\.xml")) {
                    String x = new String(Req.readAll(z), StandardCharsets.UTF_8);
                    b.append(x.replaceAll("</(w:p|a:p|si)>", "\n").replaceAll("<[^>]+>", "")).append("\n");
                }
            }
        } catch (IOException ignored) {
        }
        return b.toString();
    }

    static Map<String, Object> userInfo(State.User u) {
        boolean vip = State.isVip(u);
        return map("nickname", u.nickname, "vipType", State.vipTypeName(u), "vipDate", vip ? u.vipExpire : "", "vip", vip,
                "degree", u.degree, "pdegree", u.pdegree, "integral", u.degree);
    }

    static String[] vipPackage(String type) {
        for (String[] p : VIP_PACKAGES) if (p[0].equals(type)) return p;
        throw new ApiError(500, "套餐不存在");
    }

    static String[] pptPackage(String id) {
        for (String[] p : PPT_PACKAGES) if (p[0].equals(id)) return p;
        throw new ApiError(500, "套餐不存在");
    }

    static Map<String, Object> payResult(State.Order o) {
        String nonce = Long.toHexString(RANDOM.nextLong());
        String ts = String.valueOf(System.currentTimeMillis() / 1000);
        // The payment parameters imitate the shape of WeChat Pay and Alipay app-payment data, but
        // neither is signed the way those services require. WeChat Pay needs a sign computed with
        // the merchant key, and here sign is only the upper-case hex of a Java hashCode of
        // orderNo, nonce and timestamp. Alipay needs a signed order string, and here sign is just
        // the random nonce. A real WeChat or Alipay client would therefore refuse to pay with
        // these values.
        return map("tradeNo", o.orderNo,
                "wxParam", map("appid", "YOUR_WECHAT_APP_ID", "partnerId", "1900000109", "prepayId", "wx" + o.orderNo,
                        "packageVal", "Sign=WXPay", "nonceStr", nonce, "timestamp", ts,
                        "sign", Integer.toHexString((o.orderNo + nonce + ts).hashCode()).toUpperCase()),
                "zfbParam", "app_id=2021000000000000&method=alipay.trade.app.pay&out_trade_no=" + o.orderNo
                        + "&total_amount=" + o.price + "&timestamp=" + ts + "&sign=" + nonce);
    }

    // ---- registration ------------------------------------------------------------------------

    static void register(StubServer s) {
        State st = s.state;
        ScheduledExecutorService worker = Executors.newSingleThreadScheduledExecutor(r -> {
            Thread t = new Thread(r, "stubserver-works");
            t.setDaemon(true);
            return t;
        });
        st.grant = (u, o) -> {
            if ("vip".equals(o.kind)) {
                String[] p = VIP_PACKAGES[(int) o.packageId];
                int type = Integer.parseInt(p[7]);
                int days = Integer.parseInt(p[6]);
                long base = Math.max(System.currentTimeMillis(), State.isVip(u) ? u.vipUntil : 0);
                u.vipType = Math.max(type, State.isVip(u) ? u.vipType : 0);
                if (days < 0 || u.vipType == 3) {
                    u.vipUntil = Long.MAX_VALUE;
                    u.vipExpire = "永久";
                } else {
                    u.vipUntil = base + days * 86400000L;
                    u.vipExpire = new SimpleDateFormat("yyyy-MM-dd").format(new Date(u.vipUntil));
                }
            } else {
                String[] p = PPT_PACKAGES[(int) o.packageId];
                u.pdegree += Integer.parseInt(p[1]);
            }
        };

        // ideas (gallery), materials and their files
        for (String[] c : IDEA_CATEGORIES) {
            String[] subjects = IDEA_SUBJECTS.get(c[2]);
            for (int i = 0; i < subjects.length; i++) {
                long id = st.nextId();
                if (c[0].equals("image")) {
                    int si = (int) (id % STYLES.length);
                    String size = SIZES[(int) (id % SIZES.length)];
                    int[] wh = size(size);
                    String prompt = subjects[i] + "，" + STYLES[si][0] + "风格，" + PROMPT_DETAILS[i % PROMPT_DETAILS.length];
                    st.insert("idea_image", map("id", id, "category", c[2], "hot", i < 2, "prompt", prompt, "size", size,
                            "styleId", 101L + si, "styleName", STYLES[si][0], "img", png(s, wh[0], wh[1], prompt.hashCode())));
                } else {
                    String source = i % 2 == 0 ? "text_to_video" : "img_to_video";
                    String prompt = subjects[i] + "，" + VIDEO_PARAMS[1][1 + i % 5] + "的氛围";
                    String img = png(s, 720, 1280, prompt.hashCode());
                    String body = StubServer.GSON.toJson(map("prompt", prompt, "style", VIDEO_PARAMS[0][1 + i % 5],
                            "vibes", VIDEO_PARAMS[1][1 + i % 5], "shot", VIDEO_PARAMS[2][1 + i % 5],
                            "image", source.equals("img_to_video") ? img : ""));
                    Map<String, Object> row = map("id", id, "category", c[2], "hot", i < 2, "title", subjects[i], "img", img,
                            "video", st.storeFile("idea_" + id + ".mp4", Media.mp4(prompt, 5)), "body", body, "source", source);
                    st.insert("idea_video", row);
                    Map<String, Object> mat = new java.util.LinkedHashMap<>(row);
                    mat.put("id", st.nextId());
                    st.insert("material", mat);
                }
            }
        }

        Map<String, byte[]> pngCache = new ConcurrentHashMap<>();
        s.raw("/media/png/", (req, ex) -> {
            byte[] b = pngCache.computeIfAbsent(req.path, p -> {
                String[] parts = p.split("/");
                int[] wh = size(parts[3]);
                return Media.png(wh[0], wh[1], Integer.parseInt(parts[4].replace(".png", "")));
            });
            StubServer.send(ex, 200, "image/png", b);
        });

        // splash, home, config, version, about
        s.route("/deeper/public/copywriting", r -> {
            String key = str(r.param("key"));
            switch (key) {
                case "init_page":
                    return "AI写作 · AI绘画 · AI视频 · AI PPT，一站式智能创作助手";
                case "index":
                    return "你好，我是你的AI创作助手#写作、绘画、视频、PPT，有问题尽管问我";
                case "talk":
                    return "我是你的AI问答助手#可以回答问题、解读文档、陪你聊天";
                case "image_style_category": {
                    List<Object> l = new ArrayList<>();
                    for (String[] c : STYLE_CATEGORIES) l.add(map("name", c[0], "type", c[1]));
                    return StubServer.GSON.toJson(l);
                }
                case "video_param": {
                    List<Object> l = new ArrayList<>();
                    for (String[] p : VIDEO_PARAMS) l.add(map("name", p[0], "values", Arrays.asList(p).subList(1, p.length)));
                    return StubServer.GSON.toJson(l);
                }
                case "pptSL":
                    return "2026年度工作总结,人工智能在医疗中的应用,新员工入职培训,校园环保活动策划,个人职业规划";
                default:
                    throw new ApiError(500, "未找到文案：" + key);
            }
        });
        s.route("/deeper/public/config", r -> map("ppt_switch", true));
        s.route("/deeper/public/active", r -> null);
        StubServer.Handler version = r -> {
            String code = r.param("code");
            if (code == null) code = r.path.substring(r.path.lastIndexOf('/') + 1);
            int c;
            try {
                c = Integer.parseInt(code);
            } catch (NumberFormatException e) {
                c = 0;
            }
            if (c >= st.latestVersion) return null;
            return map("versionName", "1.0." + st.latestVersion, "description", "1. 优化AI写作体验\n2. 修复已知问题", "compel", false);
        };
        s.route("/deeper/public/app/version", version);
        s.route("/deeper/public/app/version/", version);
        s.route("/deeper/public/model/algorithm", r -> "通用大语言模型 V3,生成式人工智能合成算法");

        // writing functions on home
        s.route("/deeper/public/write/category", r -> {
            List<Object> l = new ArrayList<>();
            for (String[] c : WRITE_CATEGORIES) l.add(map("name", c[0], "category", c[1]));
            return l;
        });
        s.route("/deeper/public/write/hots", r -> functions(s, null, true));
        s.route("/deeper/public/write/template", r -> functions(s, r.param("category"), false));

        // drawing / video gallery
        s.route("/deeper/public/idea/category", r -> {
            List<Object> l = new ArrayList<>();
            long id = 11;
            for (String[] c : IDEA_CATEGORIES) {
                if (c[0].equals(str(r.param("source")))) l.add(map("id", id, "name", c[1], "type", c[2]));
                id++;
            }
            return l;
        });
        for (String kind : new String[]{"image", "video"}) {
            String table = "idea_" + kind;
            StubServer.Handler list = r -> {
                boolean hots = r.path.endsWith("/hots");
                String cat = str(r.param("category"));
                String key = r.param("searchKey");
                List<Map<String, Object>> all = new ArrayList<>();
                for (Map<String, Object> row : st.table(table)) {
                    if (hots ? !Boolean.TRUE.equals(row.get("hot")) : !cat.isEmpty() && !cat.equals(row.get("category"))) continue;
                    if (key != null && !key.isEmpty() && !str(row.get("prompt")).contains(key) && !str(row.get("title")).contains(key)
                            && !str(row.get("body")).contains(key)) continue;
                    all.add(row);
                }
                return paged(r, all);
            };
            s.route("/deeper/public/idea/" + kind + "/hots", list);
            s.route("/deeper/public/idea/" + kind + "/list", list);
            s.route("/deeper/public/idea/" + kind + "/details", r -> {
                Map<String, Object> row = st.find(table, r.param("id"));
                if (row == null) throw new ApiError(500, "数据不存在");
                return row;
            });
        }
        s.route("/deeper/public/material/video", r -> {
            List<Map<String, Object>> l = new ArrayList<>();
            for (Map<String, Object> row : st.table("material")) if (row.get("source").equals(r.param("source"))) l.add(row);
            return l;
        });
        s.route("/deeper/public/material/video/details", r -> {
            Map<String, Object> row = st.find("material", r.param("id"));
            if (row == null) throw new ApiError(500, "数据不存在");
            return row;
        });
        s.route("/deeper/public/random/prompt", r -> "video".equals(r.param("mod"))
                ? pick(PROMPT_SUBJECTS) + pick(PROMPT_SCENES) + pick(VIDEO_ACTIONS) + "，" + pick(PROMPT_DETAILS)
                : pick(PROMPT_SUBJECTS) + "，" + pick(PROMPT_SCENES) + "，" + pick(PROMPT_DETAILS));
        s.route("/deeper/public/style/hots", r -> {
            List<Object> l = new ArrayList<>();
            for (int i : HOT_STYLES) l.add(style(s, i));
            l.add(map("id", 0L, "name", "更多", "img", png(s, 200, 200, 0x888888)));
            return l;
        });
        s.route("/deeper/public/style/list", r -> {
            List<Object> l = new ArrayList<>();
            for (int i = 0; i < STYLES.length; i++) {
                if (r.param("category") == null || r.param("category").isEmpty() || STYLES[i][1].equals(r.param("category"))) l.add(style(s, i));
            }
            return l;
        });

        // image and video works
        s.route("/deeper/app/media/image", r -> {
            State.User u = r.requireUser();
            String prompt = str(r.param("prompt"));
            if (prompt.isEmpty()) throw new ApiError(500, "请输入绘画描述关键词");
            st.useDegree(u, 500);
            String size = r.param("size") == null ? SIZES[0] : r.param("size");
            int si = r.intParam("styleId", 0) - 101;
            String styleName = si >= 0 && si < STYLES.length ? STYLES[si][0] : "";
            Map<String, Object> w = st.insert("media", map("userId", u.id, "type", "image", "status", "RUNNING",
                    "checkStatus", 1, "checkOpinion", "", "img", "", "resultUrl", "", "prompt", prompt,
                    "params", StubServer.GSON.toJson(map("size", size, "styleName", styleName, "prompt", prompt))));
            finishLater(st, worker, w, () -> {
                int[] wh = size(size);
                String url = st.storeFile("image_" + w.get("id") + ".png", Media.png(wh[0], wh[1], (prompt + styleName).hashCode()));
                w.put("img", url);
                w.put("resultUrl", url);
            });
            return null;
        });
        s.route("/deeper/app/media/video", r -> {
            State.User u = r.requireUser();
            String prompt = str(r.param("prompt"));
            if (prompt.isEmpty()) throw new ApiError(500, "请输入灵感描述");
            st.useDegree(u, 500);
            String image = str(r.param("image"));
            Map<String, Object> w = st.insert("media", map("userId", u.id, "type", "video", "status", "RUNNING",
                    "checkStatus", 1, "checkOpinion", "", "img", image, "resultUrl", "", "prompt", prompt,
                    "params", StubServer.GSON.toJson(map("prompt", prompt, "style", str(r.param("style")),
                            "vibes", str(r.param("vibes")), "shot", str(r.param("shot")), "image", image))));
            finishLater(st, worker, w, () -> {
                if (image.isEmpty()) w.put("img", st.storeFile("cover_" + w.get("id") + ".png", Media.png(720, 1280, prompt.hashCode())));
                w.put("resultUrl", st.storeFile("video_" + w.get("id") + ".mp4", Media.mp4(prompt, 5)));
            });
            return null;
        });
        s.route("/deeper/app/media/log", r -> {
            State.User u = r.requireUser();
            List<Map<String, Object>> all = new ArrayList<>();
            for (Map<String, Object> w : st.listOf("media", u.id)) {
                if (r.param("type") == null || r.param("type").equals(w.get("type"))) all.add(w);
            }
            return out(paged(r, all));
        });
        s.route("/deeper/app/media/log/details", r -> {
            Map<String, Object> w = own(st, "media", r.requireUser(), r.param("id"));
            if (w == null) throw new ApiError(500, "数据不存在或已删除");
            return out(Arrays.asList(w)).get(0);
        });
        s.route("/deeper/app/media/log/delete", r -> {
            Map<String, Object> w = own(st, "media", r.requireUser(), r.param("id"));
            if (w == null) throw new ApiError(500, "数据不存在或已删除");
            st.delete("media", w.get("id"));
            return null;
        });
        s.route("/file/upload", r -> {
            String field = r.file("file") != null ? "file" : r.firstFileField();
            if (field == null) throw new ApiError(500, "请选择文件");
            return map("url", st.storeFile(r.fileName(field), r.file(field)));
        });

        // user, login
        s.route("/auth/app/v2/login/wx", r -> {
            String code = r.param("code");
            if (code == null || code.isEmpty()) throw new ApiError(500, "微信授权失败");
            State.User u = st.loginByCode(code);
            Map<String, Object> m = userInfo(u);
            m.put("token", u.token);
            return m;
        });
        s.route("/deeper/app/user/info", r -> userInfo(r.requireUser()));
        s.route("/auth/app/v2/logout", r -> {
            st.logout(r.requireUser());
            return null;
        });
        s.route("/auth/app/v2/logoff", r -> {
            st.logoff(r.requireUser());
            return null;
        });
        s.route("/deeper/public/feedback", r -> {
            State.User u = r.user();
            st.insert("feedback", map("userId", u == null ? 0L : u.id, "contact", str(r.param("contact")),
                    "content", str(r.param("content")), "imgs", str(r.param("imgs")), "createTime", now()));
            return null;
        });

        // VIP, PPT packages, pay
        s.route("/deeper/public/member/price", r -> {
            List<Object> l = new ArrayList<>();
            for (String[] p : VIP_PACKAGES) {
                l.add(map("type", p[0], "typeName", p[1], "price", num(p[2]), "originalCost", p[3], "dayPrice", p[4], "coupon", p[5]));
            }
            return l;
        });
        s.route("/deeper/public/member/rights", r -> {
            List<Object> l = new ArrayList<>();
            for (String[] p : VIP_RIGHTS) {
                l.add(map("name", p[0], "key", p[1], "common", map("val", p[2], "highlight", false),
                        "month", map("val", p[3], "highlight", true), "year", map("val", p[4], "highlight", true),
                        "perpetual", map("val", p[5], "highlight", true)));
            }
            return l;
        });
        s.route("/deeper/public/ppt/price", r -> {
            List<Object> l = new ArrayList<>();
            for (String[] p : PPT_PACKAGES) {
                l.add(map("id", Long.valueOf(p[0]), "degree", Integer.valueOf(p[1]), "gdegree", Integer.valueOf(p[2]), "price", num(p[3])));
            }
            return l;
        });
        s.route("/deeper/app/pay", r -> {
            State.User u = r.requireUser();
            String[] p = vipPackage(str(r.param("memberType")));
            return payResult(st.newOrder(u, "vip", Arrays.asList(VIP_PACKAGES).indexOf(p), p[2]));
        });
        s.route("/deepsk/app/pay/ppt", r -> {
            State.User u = r.requireUser();
            String[] p = pptPackage(str(r.param("id")));
            return payResult(st.newOrder(u, "ppt", Arrays.asList(PPT_PACKAGES).indexOf(p), p[3]));
        });
        s.route("/deeper/app/pay/log", r -> {
            State.User u = r.requireUser();
            List<State.Order> paid = new ArrayList<>();
            for (State.Order o : st.orders.values()) if (o.paid && o.userId == u.id && o.kind.equals("vip")) paid.add(o);
            paid.sort((a, b) -> b.orderNo.compareTo(a.orderNo));
            List<Object> l = new ArrayList<>();
            for (State.Order o : paid) {
                l.add(map("payTime", o.payTime, "vipType", VIP_PACKAGES[(int) o.packageId][0]));
            }
            return l;
        });

        // agreement pages and prompts file
        s.raw("/deeper/public/protocol", (req, ex) -> {
            String type = str(req.param("type"));
            String title = null;
            for (String[] a : AGREEMENTS) if (a[0].equals(type)) title = a[1];
            if (title == null) {
                StubServer.send(ex, 404, "text/html; charset=utf-8", "<html><body>未找到该协议</body></html>".getBytes(StandardCharsets.UTF_8));
                return;
            }
            String link = s.baseUrl() + "/deeper/public/protocol?platform=app&type=";
            String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">"
                    + "<title>" + title + "</title></head><body><h2>" + title + "</h2>"
                    + "<p>欢迎使用本应用（平台：" + str(req.param("platform")) + "）。本" + title + "说明我们提供的服务、您的权利与义务，"
                    + "以及我们如何收集、使用和保护您的信息。请您在使用前仔细阅读。</p>"
                    + "<p>1. 我们仅在提供服务所必需的范围内处理您的信息。</p><p>2. 您可以随时在设置中注销账号。</p>"
                    + "<p>相关文件：<a href=\"" + link + "yhxy\">《用户协议》</a> <a href=\"" + link + "yszc\">《隐私政策》</a></p>"
                    + "<p>更新日期：" + new SimpleDateFormat("yyyy-MM-dd").format(new Date()) + "</p></body></html>";
            StubServer.send(ex, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
        });
        s.route("/json/dsquestion.json", r -> Arrays.asList(QUESTIONS));

        registerPpt(s, st);
    }

    /** Marks a work finished (or refused, when its prompt holds a banned word) after State.workDelayMs. */
    private static void finishLater(State st, ScheduledExecutorService worker, Map<String, Object> w, Runnable make) {
        Runnable done = () -> {
            if (banned(str(w.get("prompt")))) {
                w.put("checkStatus", 2);
                w.put("checkOpinion", "作品描述包含违规内容，未通过审核");
                w.put("status", "FAILED");
                return;
            }
            try {
                make.run();
                w.put("status", "SUCCEEDED");
            } catch (RuntimeException e) {
                w.put("status", "FAILED");
            }
        };
        if (st.workDelayMs <= 0) done.run();
        else worker.schedule(done, st.workDelayMs, TimeUnit.MILLISECONDS);
    }

    private static Map<String, Object> style(StubServer s, int i) {
        return map("id", 101L + i, "name", STYLES[i][0], "img", png(s, 200, 200, STYLES[i][0].hashCode()));
    }

    private static List<Object> functions(StubServer s, String category, boolean hot) {
        List<Object> l = new ArrayList<>();
        for (String[] f : WRITE_FUNCTIONS) {
            if (hot ? !f[5].equals("1") : category != null && !category.isEmpty() && !category.equals(f[2])) continue;
            boolean custom = f[4].equals("1");
            l.add(map("name", f[0], "writeType", f[1], "description", f[3], "custom", custom,
                    "icon", png(s, 96, 96, f[1].hashCode()), "subIcon", png(s, 96, 96, f[1].hashCode() ^ 0x404040),
                    "exp", custom ? "" : "填写下方信息，AI将为你生成" + f[0]));
        }
        return l;
    }

    /** Form fields (paramKey, paramName, paramType, placeholder, btn) of a PPT input type; null for another type. */
    static List<Object> writeParams(String type) {
        switch (type) {
            case "title_to_ppt":
                return Arrays.asList(param("subject", "PPT主题", "text", "请输入PPT主题，如：2026年度工作总结", ""));
            case "text_to_ppt":
                return Arrays.asList(param("content", "文本内容", "textarea", "请输入或粘贴需要生成PPT的文本内容", "image,clear"));
            case "file_to_ppt":
                return Arrays.asList(param("file", "上传文档", "doc", "支持doc、docx、pdf、txt、md格式，不超过10M", ""));
            default:
                return null;
        }
    }

    private static Map<String, Object> param(String key, String name, String type, String placeholder, String btn) {
        return map("paramKey", key, "paramName", name, "paramType", type, "placeholder", placeholder, "btn", btn);
    }

    // ---- PPT: backend tokens and list, PPT service (docmee) paths -----------------------------

    private static void registerPpt(StubServer s, State st) {
        s.route("/deeper/app/text/check", r -> {
            r.requireUser();
            return !banned(r.param("text"));
        });
        s.route("/deeper/app/ppt/readonly", r -> pptToken(st, r.requireUser(), "r"));
        s.route("/deeper/app/ppt/outline", r -> {
            State.User u = r.requireUser();
            if (u.pdegree <= 0) throw new ApiError(500, "剩余次数不足");
            return pptToken(st, u, "o");
        });
        s.route("/deeper/app/ppt/generate", r -> {
            State.User u = r.requireUser();
            st.usePptDegree(u);
            return pptToken(st, u, "g");
        });
        s.route("/deeper/app/ppt/list", r -> out(paged(r, st.listOf("ppt", r.requireUser().id)), "outline", "token", "subject",
                "templateId", "fileUrl", "createTime"));
        s.route("/deeper/app/ppt/delete", r -> {
            State.User u = r.requireUser();
            Map<String, Object> row = st.find("ppt", r.param("id"));
            if (row == null) row = pptById(st, r.param("id"));
            if (row == null || !str(row.get("userId")).equals(String.valueOf(u.id))) throw new ApiError(500, "数据不存在或已删除");
            st.delete("ppt", row.get("id"));
            return null;
        });

        docmee(s, "/api/ppt/parseFileData", r -> {
            docUser(st, r);
            String text = r.param("content");
            if (text == null || text.isEmpty()) {
                String field = r.file("file") != null ? "file" : r.firstFileField();
                if (field == null) throw new ApiError(500, "请上传文件或输入内容");
                text = fileText(r.file(field), r.fileName(field));
            }
            return map("dataUrl", st.storeFile("parsed.txt", text.getBytes(StandardCharsets.UTF_8)));
        });
        s.raw("/api/ppt/generateOutline", (req, ex) -> {
            ex.getResponseHeaders().set("Content-Type", "text/event-stream; charset=utf-8");
            ex.sendResponseHeaders(200, 0);
            try (OutputStream os = inPieces(ex.getResponseBody())) {
                if (st.pptTokens.get(str(token(req))) == null) {
                    event(os, map("status", -1, "text", "token无效或已过期"));
                    return;
                }
                String subject = req.param("subject");
                String outline = subject != null && !subject.isEmpty() ? outlineFromSubject(subject)
                        : outlineFromText(dataText(st, str(req.param("dataUrl"))));
                event(os, map("status", 1, "text", ""));
                for (int i = 0; i < outline.length(); i += 8) {
                    event(os, map("status", 3, "text", outline.substring(i, Math.min(outline.length(), i + 8))));
                }
                event(os, map("status", 4, "text", ""));
            }
        });
        docmee(s, "/api/ppt/templates", r -> {
            JsonObject f = r.json().has("filters") && r.json().get("filters").isJsonObject() ? r.json().getAsJsonObject("filters") : new JsonObject();
            String cat = filter(f, r, "category"), sty = filter(f, r, "style"), col = filter(f, r, "themeColor");
            List<Map<String, Object>> all = new ArrayList<>();
            for (Map<String, Object> t : templates(s)) {
                if ((cat == null || cat.equals(t.get("category"))) && (sty == null || sty.equals(t.get("style")))
                        && (col == null || col.equalsIgnoreCase(str(t.get("themeColor"))))) all.add(t);
            }
            int page = r.intParam("page", r.intParam("pageNum", 1));
            int size = r.intParam("size", r.intParam("pageSize", 16));
            return State.page(all, page, size);
        });
        Map<Integer, byte[]> coverCache = new ConcurrentHashMap<>();
        s.raw("/api/ppt/template/cover/", (req, ex) -> {
            String id = req.path.substring(req.path.lastIndexOf('/') + 1).replace(".png", "");
            Map<String, Object> t = template(s, id);
            if (t == null) {
                StubServer.send(ex, 404, "text/plain", new byte[0]);
                return;
            }
            int rgb = Integer.parseInt(str(t.get("themeColor")).substring(1), 16);
            StubServer.send(ex, 200, "image/png", coverCache.computeIfAbsent(rgb, c -> Media.png(480, 270, c)));
        });
        docmee(s, "/api/ppt/updatePptTemplate", r -> {
            State.User u = docUser(st, r);
            Map<String, Object> p = pptById(st, r.param("pptId"));
            if (p == null || !str(p.get("userId")).equals(String.valueOf(u.id))) throw new ApiError(500, "PPT不存在");
            Map<String, Object> t = template(s, str(r.param("templateId")));
            if (t == null) throw new ApiError(500, "模板不存在");
            p.put("templateId", t.get("id"));
            renderPpt(st, p, t);
            return null;
        });
        docmee(s, "/api/ppt/downloadPptx", r -> {
            State.User u = docUser(st, r);
            Map<String, Object> p = pptById(st, r.param("id") != null ? r.param("id") : r.param("pptId"));
            if (p == null || !str(p.get("userId")).equals(String.valueOf(u.id))) throw new ApiError(500, "PPT不存在");
            return map("fileUrl", p.get("fileUrl"));
        });
        s.raw("/api/ppt/page", (req, ex) -> {
            Map<String, Object> p;
            try {
                State.User u = docUser(st, req);
                if (req.param("pptId") != null && !req.param("pptId").isEmpty()) {
                    p = pptById(st, req.param("pptId"));
                    if (p == null || !str(p.get("userId")).equals(String.valueOf(u.id))) throw new ApiError(500, "PPT不存在");
                } else {
                    String templateId = req.param("templateId") != null ? req.param("templateId") : req.param("id");
                    p = makePpt(s, st, u, token(req), templateId, req.param("outlineData"));
                }
            } catch (ApiError e) {
                StubServer.send(ex, 200, "text/html; charset=utf-8", ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>PPT</title></head>"
                        + "<body><p id=\"error\">" + esc(e.getMessage()) + "</p></body></html>").getBytes(StandardCharsets.UTF_8));
                return;
            }
            StringBuilder h = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">");
            h.append("<title>").append(esc(str(p.get("subject")))).append("</title></head><body data-ppt-id=\"").append(p.get("pptId"))
                    .append("\" data-file-url=\"").append(p.get("fileUrl")).append("\"><h2>").append(esc(str(p.get("subject")))).append("</h2>")
                    .append("<img style=\"width:100%\" src=\"").append(p.get("coverUrl")).append("\">");
            for (String line : str(p.get("outline")).split("\n")) {
                String t = line.replaceFirst("^[#\\-\\s]+", "").trim();
                if (t.isEmpty()) continue;
                if (line.startsWith("## ")) h.append("<h3>").append(esc(t)).append("</h3>");
                else if (line.startsWith("### ")) h.append("<h4>").append(esc(t)).append("</h4>");
                else if (!line.startsWith("# ")) h.append("<p>").append(esc(t)).append("</p>");
            }
            h.append("<p><a id=\"download\" href=\"").append(p.get("fileUrl")).append("\">下载PPT</a></p></body></html>");
            StubServer.send(ex, 200, "text/html; charset=utf-8", h.toString().getBytes(StandardCharsets.UTF_8));
        });
    }

    private static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static String pptToken(State st, State.User u, String kind) {
        String t = "ppt" + kind + u.id + "x" + Long.toHexString(RANDOM.nextLong() & Long.MAX_VALUE);
        st.pptTokens.put(t, u.id);
        return t;
    }

    private static String token(Req r) {
        return r.header("token") != null ? r.header("token") : r.param("token");
    }

    private static State.User docUser(State st, Req r) {
        Long id = st.pptTokens.get(str(token(r)));
        State.User u = id == null ? null : st.userById(id);
        if (u == null) throw new ApiError(98, "token无效或已过期");
        return u;
    }

    /** A PPT-service path: answers {code:0, msg, data}, or {code, msg, data:null} on error. */
    private static void docmee(StubServer s, String path, StubServer.Handler h) {
        s.raw(path, (req, ex) -> {
            Object data;
            try {
                data = h.handle(req);
            } catch (ApiError e) {
                StubServer.sendJson(ex, 200, map("code", e.code, "msg", e.getMessage(), "data", null));
                return;
            }
            StubServer.sendJson(ex, 200, map("code", 0, "msg", "操作成功", "data", data));
        });
    }

    private static void event(OutputStream os, Map<String, Object> e) throws IOException {
        os.write(("data:" + StubServer.GSON.toJson(e) + "\n\n").getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Sends what is written in pieces of 50 bytes, 5 ms apart, cut wherever they fall (inside an
     * event or a character), as a network may deliver a stream.
     */
    private static OutputStream inPieces(OutputStream out) {
        return new OutputStream() {
            private final ByteArrayOutputStream piece = new ByteArrayOutputStream();

            @Override
            public void write(int b) throws IOException {
                piece.write(b);
                if (piece.size() == 50) {
                    flush();
                }
            }

            @Override
            public void flush() throws IOException {
                piece.writeTo(out);
                piece.reset();
                out.flush();
                try {
                    Thread.sleep(5);
                } catch (InterruptedException ignored) {
                    Thread.currentThread().interrupt();
                }
            }

            @Override
            public void close() throws IOException {
                flush();
                out.close();
            }
        };
    }

    private static String filter(JsonObject f, Req r, String key) {
        String v = f.has(key) && !f.get(key).isJsonNull() ? f.get(key).getAsString() : r.param(key);
        return v == null || v.isEmpty() || v.equals("全部") ? null : v;
    }

    /** Every category × style, in two theme colours each. */
    private static List<Map<String, Object>> templates(StubServer s) {
        List<Map<String, Object>> l = new ArrayList<>();
        int n = 0;
        for (int c = 0; c < PPT_CATEGORIES.length; c++) {
            for (int y = 0; y < PPT_STYLES.length; y++) {
                for (int k = 0; k < 2; k++) {
                    String id = String.valueOf(1800001 + n++);
                    String color = PPT_COLORS[(c * 3 + y + k * 5) % PPT_COLORS.length];
                    l.add(map("id", id, "subject", PPT_CATEGORIES[c] + "·" + PPT_STYLES[y], "category", PPT_CATEGORIES[c],
                            "style", PPT_STYLES[y], "themeColor", color, "coverUrl", s.baseUrl() + "/api/ppt/template/cover/" + id + ".png"));
                }
            }
        }
        return l;
    }

    private static Map<String, Object> template(StubServer s, String id) {
        for (Map<String, Object> t : templates(s)) if (t.get("id").equals(id)) return t;
        return null;
    }

    private static Map<String, Object> pptById(State st, String pptId) {
        if (pptId == null) return null;
        for (Map<String, Object> p : st.table("ppt")) if (pptId.equals(p.get("pptId")) || pptId.equals(str(p.get("id")))) return p;
        return null;
    }

    /**
     * Makes a PPT from an outline and a template for the token's user; one PPT per generate token
     * (the one that spent a use), none for another token.
     */
    private static Map<String, Object> makePpt(StubServer s, State st, State.User u, String token, String templateId, String outline) {
        if (token == null || !token.startsWith("pptg")) throw new ApiError(500, "该token不能生成PPT");
        for (Map<String, Object> p : st.table("ppt")) if (token != null && token.equals(p.get("token"))) return p;
        Map<String, Object> t = template(s, str(templateId));
        if (t == null) throw new ApiError(500, "模板不存在");
        if (outline == null || outline.trim().isEmpty()) throw new ApiError(500, "大纲内容为空");
        outline = outline.replace("\t\t", "#");
        String subject = "未命名PPT";
        for (String line : outline.split("\n")) {
            String x = line.replaceFirst("^#+\\s*", "").trim();
            if (!x.isEmpty()) {
                subject = x;
                break;
            }
        }
        long id = st.nextId();
        Map<String, Object> p = map("id", id, "pptId", String.valueOf(900000 + id), "userId", u.id, "subject", subject,
                "templateId", t.get("id"), "outline", outline, "token", token, "createTime", now());
        renderPpt(st, p, t);
        return st.insert("ppt", p);
    }

    private static void renderPpt(State st, Map<String, Object> p, Map<String, Object> t) {
        int rgb = Integer.parseInt(str(t.get("themeColor")).substring(1), 16);
        p.put("coverUrl", st.storeFile("ppt_" + p.get("pptId") + ".png", Media.png(640, 360, rgb)));
        p.put("fileUrl", st.storeFile("ppt_" + p.get("pptId") + ".pptx", Media.pptx(str(p.get("outline")), str(t.get("themeColor")))));
    }

    /** The text a dataUrl from parseFileData points at, or the dataUrl itself. */
    private static String dataText(State st, String dataUrl) {
        String[] parts = dataUrl.split("/");
        for (int i = 0; i + 1 < parts.length; i++) {
            if (parts[i].equals("files")) {
                try {
                    State.StoredFile f = st.file(Long.parseLong(parts[i + 1]));
                    if (f != null) return new String(f.data, StandardCharsets.UTF_8);
                } catch (NumberFormatException ignored) {
                }
            }
        }
        return dataUrl;
    }

    /** Text of an uploaded document: plain text as is, docx/pptx text from its XML, else its name. */
    static String fileText(byte[] data, String name) {
        String base = name == null ? "文档" : name.replaceFirst("\\.[^.]*$", "");
        if (data == null || data.length == 0) return base;
        if (data.length > 4 && data[0] == 'P' && data[1] == 'K') {
            String text = zipText(data).trim();
            return text.isEmpty() ? base : base + "\n" + text;
        }
        String text = new String(data, StandardCharsets.UTF_8);
        int bad = 0;
        for (char c : text.toCharArray()) if (c == '\uFFFD' || (c < 32 && c != '\n' && c != '\r' && c != '\t')) bad++;
        return bad > text.length() / 10 ? base : text;
    }

    static String outlineFromSubject(String subject) {
        String s = subject.trim();
        return "# " + s + "\n"
                + "## 1. " + s + "概述\n### 1.1 背景介绍\n- " + s + "的由来与现状\n### 1.2 核心概念\n- 理解" + s + "的关键要点\n"
                + "## 2. " + s + "的主要内容\n### 2.1 现状分析\n- 当前" + s + "面临的机遇与挑战\n### 2.2 重点方向\n- " + s + "的重点任务与方法\n"
                + "## 3. " + s + "的实践与案例\n### 3.1 典型案例\n- 与" + s + "相关的成功经验\n### 3.2 实施步骤\n- 推进" + s + "的具体做法\n"
                + "## 4. 总结与展望\n### 4.1 主要结论\n- " + s + "的核心收获\n### 4.2 未来计划\n- 下一步的" + s + "工作安排\n";
    }

    static String outlineFromText(String text) {
        List<String> sentences = new ArrayList<>();
        for (String x : text.trim().split("[。！？!?；;\\n]+")) if (!x.trim().isEmpty()) sentences.add(x.trim());
        if (sentences.isEmpty()) sentences.add("内容摘要");
        String title = sentences.get(0).length() > 20 ? sentences.get(0).substring(0, 20) : sentences.get(0);
        if (sentences.size() > 1) sentences.remove(0);
        StringBuilder sb = new StringBuilder("# ").append(title).append('\n');
        int chapters = Math.min(5, sentences.size());
        for (int i = 0; i < chapters; i++) {
            String sn = sentences.get(i);
            String head = sn.length() > 16 ? sn.substring(0, 16) : sn;
            sb.append("## ").append(i + 1).append(". ").append(head).append('\n');
            String[] points = sn.split("[，,、：:]+");
            int k = 0;
            for (String pt : points) {
                if (pt.trim().isEmpty() || k >= 3) continue;
                k++;
                sb.append("### ").append(i + 1).append('.').append(k).append(' ').append(pt.trim().length() > 20 ? pt.trim().substring(0, 20) : pt.trim()).append('\n');
                sb.append("- ").append(pt.trim()).append('\n');
            }
        }
        sb.append("## ").append(chapters + 1).append(". 总结\n### ").append(chapters + 1).append(".1 要点回顾\n- ").append(title).append("的主要内容\n");
        return sb.toString();
    }
}
