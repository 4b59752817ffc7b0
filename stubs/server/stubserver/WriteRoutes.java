// Stand-in server (tests only): stands in for the app backend's chat, AI writing (templates, params,
// examples, generation streams), writing works and essay grading routes. All text is a plain
// stand-in computed from the request; nothing here is a language model. Paths:
//   /deeper/public/write/{param,example,example/item},
//   /deeper/app/chat (stream), /deeper/app/chat/{create,history,list,clear,upload},
//   /deeper/app/write/async/<writeType>, /deeper/app/write/async/content (stream), /deeper/app/write/async/cancel,
//   /deeper/app/write/{wdlj,dbg}/async, /deeper/app/write/log, /deeper/app/write/log/{types,details,delete,clear},
//   /deepsk/app/write/zwpg, /deepsk/app/write/zwrs/async, /deepsk/app/write/assess/{log,details,delete}
package stubserver;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.BooleanSupplier;

import static stubserver.MainRoutes.now;
import static stubserver.MainRoutes.own;
import static stubserver.MainRoutes.paged;
import static stubserver.MainRoutes.str;
import static stubserver.State.map;

final class WriteRoutes {
    private WriteRoutes() {
    }

    // ---- catalogue: form fields and examples of the writing types --------------------------------

    /** writeType -> params, each "paramKey|paramName|paramType|placeholder|btn", joined by ";". */
    static final String[][] PARAMS = {
            {"aiznxz", "subject|写作主题|textarea|请输入写作主题或要求，如：写一篇关于保护环境的文章|image,clear;style|文章风格|select|正式,轻松,幽默,抒情|;length|字数|length|800,2000|"},
            {"gzzj", "job|岗位名称|text|如：产品经理|;content|工作内容|textarea|请输入本阶段的主要工作内容|image,clear;period|总结周期|select|月度,季度,半年,年度|;length|字数|length|800,2000|"},
            {"zbrb", "kind|报告类型|select|日报,周报|;content|工作内容|textarea|请输入已完成的工作|image,clear;plan|后续计划（非必填）|textarea|请输入后续计划|clear"},
            {"yjg", "subject|演讲主题|text|如：青春与梦想|image;occasion|演讲场合|select|开学典礼,公司年会,演讲比赛,毕业典礼|;length|字数|length|600,3000|"},
            {"dhg", "book|书名|text|如：《平凡的世界》|;feeling|主要感悟（非必填）|textarea|请输入读书时印象最深的内容|image,clear;length|字数|length|600,1500|"},
            {"pyq", "subject|分享内容|textarea|请输入想分享的事情|clear;style|文案风格|select|文艺,幽默,温暖,励志|;number|条数|number|3,10|"},
            {"zcbj", "product|产品名称|text|如：保温杯|;point|产品亮点|textarea|请输入产品的亮点|clear;style|笔记风格|select|活泼,专业,真实测评|"},
            {"spms", "product|商品名称|text|如：无线蓝牙耳机|;point|商品卖点|textarea|请输入商品卖点|clear;people|目标人群（非必填）|text|如：学生党|;length|字数|length|300,1000|"},
            {"lygl", "place|目的地|text|如：杭州|;days|游玩天数|number|3,15|;like|出行偏好（非必填）|text|如：美食、亲子、拍照|"},
            {"qs", "name|对方称呼|text|如：小雨|;story|你们的故事|textarea|请输入你们之间难忘的故事|clear;style|情书风格|select|深情,俏皮,含蓄|"},
            {"xxs", "title|小说题目|text|如：星河旅人|;role|主角设定|textarea|请输入主角的身份、性格与目标|clear;genre|小说类型|select|玄幻,都市,悬疑,言情,科幻|;length|字数|length|1000,3000|"},
            {"wdlj", "file|上传文档|doc|支持txt、docx、pdf等格式，不超过10M|;question|你的问题|textarea|请输入想了解的问题，如：总结文档的要点|clear"},
            {"dbg", "file|上传资料|doc|支持txt、docx、pdf等格式，不超过10M|;subject|文章主题|text|请输入文章主题|;length|字数|length|1000,5000|"}};

    /** Examples: writeType, title, description, "paramKey=paramValue;…". */
    static final String[][] EXAMPLES = {
            {"aiznxz", "保护环境从我做起", "一篇正式的环保倡议文章", "subject=写一篇关于保护环境、从身边小事做起的文章;style=正式;length=1200"},
            {"aiznxz", "我的周末", "轻松幽默的生活随笔", "subject=记录一个忙碌又有趣的周末;style=幽默;length=800"},
            {"gzzj", "产品经理年度总结", "围绕项目上线与团队协作", "job=产品经理;content=完成会员系统改版，推动三个版本上线，用户留存提升10%;period=年度;length=1600"},
            {"gzzj", "销售季度总结", "业绩与客户维护", "job=销售专员;content=新签客户12家，回款率95%，维护老客户30家;period=季度;length=800"},
            {"zbrb", "研发周报", "本周开发进展", "kind=周报;content=完成登录模块重构，修复8个问题，参与需求评审;plan=下周完成支付模块联调"},
            {"zbrb", "运营日报", "今日活动数据", "kind=日报;content=策划周末活动，发布3篇推文，新增用户500;plan=无"},
            {"yjg", "青春与梦想", "开学典礼学生代表发言", "subject=青春与梦想;occasion=开学典礼;length=1200"},
            {"yjg", "携手共进", "公司年会致辞", "subject=携手共进，共创未来;occasion=公司年会;length=1800"},
            {"dhg", "《平凡的世界》读后感", "关于奋斗与坚持", "book=《平凡的世界》;feeling=孙少平在困境中不放弃的精神;length=900"},
            {"dhg", "《小王子》读后感", "关于爱与责任", "book=《小王子》;feeling=驯服与责任;length=600"},
            {"pyq", "周末露营", "温暖的露营分享", "subject=周末和朋友去山里露营，看到了满天星星;style=温暖;number=4"},
            {"pyq", "健身打卡", "励志的健身文案", "subject=坚持健身一百天;style=励志;number=6"},
            {"zcbj", "保温杯种草", "活泼的好物分享", "product=保温杯;point=保温12小时，轻巧，一键开盖;style=活泼"},
            {"zcbj", "护手霜测评", "真实使用感受", "product=护手霜;point=不油腻，香味淡雅，吸收快;style=真实测评"},
            {"spms", "无线蓝牙耳机", "突出续航与音质", "product=无线蓝牙耳机;point=续航30小时，主动降噪，佩戴舒适;people=通勤族;length=600"},
            {"spms", "儿童书包", "突出减负与安全", "product=儿童书包;point=护脊减负，反光条，防泼水;people=小学生;length=400"},
            {"lygl", "杭州三日游", "美食与西湖", "place=杭州;days=3;like=美食、拍照"},
            {"lygl", "成都六日亲子游", "熊猫与火锅", "place=成都;days=6;like=亲子"},
            {"qs", "给小雨的信", "深情的纪念日情书", "name=小雨;story=大学图书馆里的第一次相遇，一起看过的海;style=深情"},
            {"qs", "写给阿杰", "俏皮的告白", "name=阿杰;story=每天一起挤地铁上班，他总把座位让给我;style=俏皮"},
            {"xxs", "星河旅人", "科幻冒险开篇", "title=星河旅人;role=少年林舟，机械师，想找到失踪的父亲;genre=科幻;length=1800"},
            {"xxs", "雾城谜案", "悬疑推理开篇", "title=雾城谜案;role=女警苏晴，冷静敏锐，追查一桩旧案;genre=悬疑;length=1200"},
            {"wdlj", "总结文档要点", "提炼文档的核心内容", "question=请总结这份文档的要点"},
            {"dbg", "根据资料写大纲", "围绕主题整理文章结构", "subject=人工智能在教育中的应用;length=2000"}};

    /** Section headings of the generated text by writeType. */
    static final String[][] SECTIONS = {
            {"aiznxz", "引言", "正文", "结语"},
            {"gzzj", "工作概述", "主要成果", "存在的不足", "下一步计划"},
            {"zbrb", "已完成工作", "进行中的工作", "后续计划"},
            {"yjg", "开场", "主体", "结尾"},
            {"dhg", "内容简介", "读书感悟", "收获与启示"},
            {"zcbj", "亮点速览", "使用感受", "推荐理由"},
            {"spms", "产品亮点", "使用场景", "适用人群"},
            {"qs", "见字如面", "我们的故事", "未来的约定"},
            {"xxs", "第一章", "第二章"}};

    static final String[] SENTENCES = {
            "%1$s，关于“%2$s”，这是本文想重点说明的内容，需要结合实际情况具体展开。",
            "%1$s，“%2$s”让人印象深刻，它与“%3$s”这一主题紧密相连。",
            "%1$s，从“%2$s”出发，可以看到%3$s背后的思考与收获。",
            "%1$s，用%4$s的语言讲述“%2$s”，更能引起读者的共鸣。",
            "%1$s，“%2$s”也提醒我们，把小事做细，才能把大事做好。"};

    static final String[] LINKS = {"首先", "其次", "同时", "此外", "更重要的是", "另一方面", "与此同时", "最后"};

    static List<Map<String, Object>> params(String type) {
        for (String[] p : PARAMS) {
            if (!p[0].equals(type)) continue;
            List<Map<String, Object>> l = new ArrayList<>();
            for (String f : p[1].split(";")) {
                String[] v = f.split("\\|", -1);
                l.add(map("paramKey", v[0], "paramName", v[1], "paramType", v[2], "placeholder", v[3], "btn", v[4]));
            }
            return l;
        }
        return null;
    }

    static String typeName(String type) {
        if ("aiznxz".equals(type)) return "AI智能写作";
        for (String[] f : MainRoutes.WRITE_FUNCTIONS) if (f[1].equals(type)) return f[0];
        return "AI写作";
    }

    // ---- routes ------------------------------------------------------------------------------

    static void register(StubServer s) {
        State st = s.state;

        // templates: params and examples (categories, hots and templates are MainRoutes')
        s.route("/deeper/public/write/param", r -> {
            List<Map<String, Object>> l = params(str(r.param("type")));
            return l != null ? l : MainRoutes.writeParams(str(r.param("type")));
        });
        s.route("/deeper/public/write/example", r -> {
            List<Object> l = new ArrayList<>();
            for (int i = 0; i < EXAMPLES.length; i++) {
                if (EXAMPLES[i][0].equals(r.param("type"))) l.add(map("id", i + 1, "title", EXAMPLES[i][1], "description", EXAMPLES[i][2]));
            }
            return l;
        });
        s.route("/deeper/public/write/example/item", r -> {
            int i = r.intParam("id", 0) - 1;
            if (i < 0 || i >= EXAMPLES.length) throw new ApiError(500, "示例不存在");
            List<Object> l = new ArrayList<>();
            for (String kv : EXAMPLES[i][3].split(";")) {
                l.add(map("paramKey", kv.substring(0, kv.indexOf('=')), "paramValue", kv.substring(kv.indexOf('=') + 1)));
            }
            return l;
        });

        // chat
        s.route("/deeper/app/chat/create", r -> newSession(st, r.requireUser()).get("id"));
        s.route("/deeper/app/chat/history", r -> {
            List<Map<String, Object>> l = new ArrayList<>();
            for (Map<String, Object> c : st.listOf("chat", r.requireUser().id)) {
                if (!records(c).isEmpty()) l.add(map("id", c.get("id"), "title", c.get("title"), "createTime", c.get("createTime")));
            }
            return paged(r, l);
        });
        s.route("/deeper/app/chat/list", r -> {
            Map<String, Object> c = own(st, "chat", r.requireUser(), r.param("id"));
            List<Map<String, Object>> l = new ArrayList<>();
            if (c != null) {
                List<Map<String, Object>> rec = records(c);
                synchronized (rec) {
                    for (int i = rec.size() - 1; i >= 0; i--) l.add(rec.get(i));
                }
            }
            return paged(r, l);
        });
        s.route("/deeper/app/chat/clear", r -> {
            for (Map<String, Object> c : st.listOf("chat", r.requireUser().id)) st.delete("chat", c.get("id"));
            return null;
        });
        s.route("/deeper/app/chat/upload", r -> {
            State.User u = r.requireUser();
            String field = r.file("file") != null ? "file" : r.firstFileField();
            if (field == null) throw new ApiError(500, "请选择文件");
            byte[] data = r.file(field);
            String name = r.fileName(field);
            String text = docText(name, data);
            if (data.length == 0) throw new ApiError(500, "文件内容为空，解析失败");
            return st.insert("chatfile", map("userId", u.id, "name", name, "text", text)).get("id");
        });
        s.raw("/deeper/app/chat", (req, ex) -> {
            State.User u = req.requireUser();
            String q = str(req.param("question")).trim();
            if (q.isEmpty()) throw new ApiError(500, "请输入问题");
            Map<String, Object> c = own(st, "chat", u, req.param("sessionId"));
            if (c == null) c = newSession(st, u);
            Map<String, Object> file = req.param("fileId") == null ? null : own(st, "chatfile", u, req.param("fileId"));
            if (req.param("fileId") != null && file == null) throw new ApiError(500, "文件不存在，请重新上传");
            st.useDegree(u);
            boolean think = "true".equals(req.param("think"));
            String[] ans = chatAnswer(q, think, "true".equals(req.param("search")), file);
            String text = think ? "<think>" + ans[0] + "</think>" + ans[1] : ans[1];
            if (stream(ex, text, () -> false)) {
                if (records(c).isEmpty()) c.put("title", cut(q, 20));
                records(c).add(map("question", q, "anwser", ans[1], "think", ans[0],
                        "file", file == null ? null : StubServer.GSON.toJson(map("filename", file.get("name")))));
            }
        });

        // writing: create (template / document) -> id, then the content stream by id
        s.route("/deeper/app/write/async/", r -> {
            State.User u = r.requireUser();
            String type = r.path.substring(r.path.lastIndexOf('/') + 1);
            List<Map<String, Object>> ps = params(type);
            if (ps == null) throw new ApiError(500, "不支持的写作类型：" + type);
            Map<String, String> values = new LinkedHashMap<>();
            for (Map<String, Object> p : ps) {
                String v = r.param((String) p.get("paramKey"));
                if (v != null) values.put((String) p.get("paramName"), v);
            }
            if (values.isEmpty()) throw new ApiError(500, "参数不能为空");
            st.useDegree(u);
            return content(st, u, type, title(type, r), templateText(type, values, r)).get("id");
        });
        s.route("/deeper/app/write/wdlj/async", r -> {
            State.User u = r.requireUser();
            byte[] data = r.file("file");
            if (data == null) throw new ApiError(500, "请上传文档");
            String name = r.fileName("file");
            String q = str(r.param("question")).trim();
            st.useDegree(u);
            return content(st, u, "wdlj", q.isEmpty() ? name : cut(q, 30), docAnswer(name, data, q)).get("id");
        });
        s.route("/deeper/app/write/dbg/async", r -> {
            State.User u = r.requireUser();
            byte[] data = r.file("file");
            if (data == null) throw new ApiError(500, "请上传文档");
            String subject = str(r.param("subject")).trim();
            if (subject.isEmpty()) throw new ApiError(500, "请输入主题");
            st.useDegree(u);
            return content(st, u, "dbg", cut(subject, 30), outline(subject, str(r.param("length")), r.fileName("file"), data)).get("id");
        });
        s.raw("/deeper/app/write/async/content", (req, ex) -> {
            Map<String, Object> c = own(st, "content", req.requireUser(), req.param("id"));
            if (c == null) throw new ApiError(500, "内容不存在");
            if (!stream(ex, (String) c.get("text"), () -> c.containsKey("cancelled"))) return;
            Runnable done = (Runnable) c.remove("onDone");
            if (done != null) done.run();
        });
        s.route("/deeper/app/write/async/cancel", r -> {
            Map<String, Object> c = own(st, "content", r.requireUser(), r.param("id"));
            if (c != null) c.put("cancelled", true);
            return null;
        });

        // writing works
        s.route("/deeper/app/write/log/types", r -> {
            Set<String> types = new LinkedHashSet<>();
            for (Map<String, Object> w : st.listOf("write", r.requireUser().id)) types.add((String) w.get("writeType"));
            List<Object> l = new ArrayList<>();
            for (String t : types) l.add(map("typeName", typeName(t), "writeType", t));
            return l;
        });
        s.route("/deeper/app/write/log", r -> {
            List<Object> l = new ArrayList<>();
            for (Map<String, Object> w : works(st, r)) {
                l.add(map("id", w.get("id"), "title", w.get("title"), "quizTime", w.get("quizTime"), "typeName", w.get("typeName")));
            }
            return l;
        });
        s.route("/deeper/app/write/log/details", r -> {
            Map<String, Object> w = own(st, "write", r.requireUser(), r.param("id"));
            if (w == null) throw new ApiError(500, "作品不存在或已删除");
            return map("answer", w.get("answer"));
        });
        s.route("/deeper/app/write/log/delete", r -> {
            if (own(st, "write", r.requireUser(), r.param("id")) == null) throw new ApiError(500, "作品不存在或已删除");
            st.delete("write", r.param("id"));
            return null;
        });
        s.route("/deeper/app/write/log/clear", r -> {
            for (Map<String, Object> w : works(st, r)) st.delete("write", w.get("id"));
            return null;
        });

        // essay grading
        s.route("/deepsk/app/write/zwpg", r -> {
            State.User u = r.requireUser();
            String text = str(r.param("content")).trim();
            if (text.isEmpty()) throw new ApiError(500, "作文内容不能为空");
            String grade = str(r.param("grade"));
            String lang = r.param("language") == null ? "zh" : r.param("language");
            st.useDegree(u);
            Map<String, Object> rec = st.insert("assess", map("userId", u.id, "title", essayTitle(text, grade), "grade", grade,
                    "original", text, "polish", null));
            Map<String, Object> a = assess(text, grade, lang);
            a.put("id", rec.get("id"));
            rec.put("assess", StubServer.GSON.toJson(a));
            return a;
        });
        s.route("/deepsk/app/write/zwrs/async", r -> {
            State.User u = r.requireUser();
            Map<String, Object> rec = own(st, "assess", u, r.param("id"));
            if (rec == null) throw new ApiError(500, "批改记录不存在");
            st.useDegree(u);
            String[] text = polish((String) rec.get("original"));
            Map<String, Object> c = st.insert("content", map("userId", u.id, "text", text[0] + text[1]));
            c.put("onDone", (Runnable) () -> rec.put("polish", text[0]));
            return c.get("id");
        });
        s.route("/deepsk/app/write/assess/log", r -> {
            List<Object> l = new ArrayList<>();
            for (Map<String, Object> a : st.listOf("assess", r.requireUser().id)) {
                l.add(map("id", a.get("id"), "title", a.get("title")));
            }
            return paged(r, l);
        });
        s.route("/deepsk/app/write/assess/details", r -> {
            Map<String, Object> a = own(st, "assess", r.requireUser(), r.param("id"));
            if (a == null) throw new ApiError(500, "批改记录不存在或已删除");
            return map("assess", a.get("assess"), "polish", a.get("polish"), "original", a.get("original"));
        });
        s.route("/deepsk/app/write/assess/delete", r -> {
            if (own(st, "assess", r.requireUser(), r.param("id")) == null) throw new ApiError(500, "批改记录不存在或已删除");
            st.delete("assess", r.param("id"));
            return null;
        });
    }

    // ---- state helpers -----------------------------------------------------------------------

    static Map<String, Object> newSession(State st, State.User u) {
        return st.insert("chat", map("userId", u.id, "title", "新的对话", "createTime", now(), "records", Collections.synchronizedList(new ArrayList<>())));
    }

    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> records(Map<String, Object> chat) {
        return (List<Map<String, Object>>) chat.get("records");
    }

    /** A text to stream by id; once streamed to the end it is kept as a writing work of the same id. */
    static Map<String, Object> content(State st, State.User u, String type, String title, String text) {
        Map<String, Object> c = st.insert("content", map("userId", u.id, "text", text));
        c.put("onDone", (Runnable) () -> st.insert("write", map("id", c.get("id"), "userId", u.id, "writeType", type, "typeName", typeName(type),
                "title", title, "answer", text, "quizTime", now())));
        return c;
    }

    /** The user's works of the asked type, or of every type when type is absent. */
    static List<Map<String, Object>> works(State st, Req r) {
        String type = r.param("type");
        List<Map<String, Object>> l = new ArrayList<>();
        for (Map<String, Object> w : st.listOf("write", r.requireUser().id)) {
            if (type == null || type.isEmpty() || type.equals(w.get("writeType"))) l.add(w);
        }
        return l;
    }

    static String cut(String s, int n) {
        s = s.replaceAll("\\s+", " ").trim();
        return s.codePointCount(0, s.length()) <= n ? s : s.substring(0, s.offsetByCodePoints(0, n)) + "…";
    }

    /** The first text field's value, followed by the type's name. */
    static String title(String type, Req r) {
        Map<String, String> texts = new LinkedHashMap<>();
        for (Map<String, Object> p : params(type)) {
            if (p.get("paramType").toString().startsWith("text")) texts.put((String) p.get("paramKey"), str(r.param((String) p.get("paramKey"))));
        }
        String t = firstReal(texts, typeName(type));
        return t.contains(typeName(type)) || type.equals("aiznxz") ? t : t + "·" + typeName(type);
    }

    static String firstReal(Map<String, String> values, String def) {
        for (String v : values.values()) if (!v.trim().isEmpty() && !v.equals("无") && !v.equals("不限")) return cut(v, 30);
        return def;
    }

    // ---- stream ------------------------------------------------------------------------------

    /*
     * Stream format (agreed with util/WriteCommonUtils): Content-Type text/event-stream; UTF-8; events
     * "data:{"content":"<piece>"}" each followed by an empty line; the end is "data:[DONE]". Pieces are a
     * few characters each; "<think>" and "</think>" are whole pieces. Refusals (401, 600, other) are
     * sent before the stream as a plain JSON envelope {code,msg,data:null} (ApiError, by the core).
     * Chat: POST JSON {question, sessionId, think, search, fileId?} to /deeper/app/chat. Writing: POST
     * form to /deeper/app/write/async/<writeType> -> envelope data = id; GET
     * /deeper/app/write/async/content?id=<id> streams it; POST id to /deeper/app/write/async/cancel stops it
     * (a cancelled id streams no more and is not kept as a work). Every generation takes one free use.
     */
    /** Streams text; true when it was sent to the end, false when stopped or the client went away. */
    static boolean stream(HttpExchange ex, String text, BooleanSupplier stop) {
        try {
            ex.getResponseHeaders().set("Content-Type", "text/event-stream; charset=utf-8");
            ex.getResponseHeaders().set("Cache-Control", "no-cache");
            ex.sendResponseHeaders(200, 0);
            OutputStream os = ex.getResponseBody();
            boolean all = true;
            for (String piece : pieces(text)) {
                if (stop.getAsBoolean()) {
                    all = false;
                    break;
                }
                os.write(("data:" + StubServer.GSON.toJson(map("content", piece)) + "\n\n").getBytes(StandardCharsets.UTF_8));
                os.flush();
            }
            os.write("data:[DONE]\n\n".getBytes(StandardCharsets.UTF_8));
            os.close();
            return all;
        } catch (IOException e) {
            return false;
        }
    }

    static List<String> pieces(String text) {
        List<String> l = new ArrayList<>();
        int i = 0, n = 0;
        while (i < text.length()) {
            String tag = text.startsWith("<think>", i) ? "<think>" : text.startsWith("</think>", i) ? "</think>" : null;
            if (tag != null) {
                l.add(tag);
                i += tag.length();
                continue;
            }
            int end = i;
            for (int k = 0, len = 2 + (n++ * 7) % 4; k < len && end < text.length(); k++) {
                if (k > 0 && text.startsWith("<", end) && (text.startsWith("<think>", end) || text.startsWith("</think>", end))) break;
                end = text.offsetByCodePoints(end, 1);
            }
            l.add(text.substring(i, end));
            i = end;
        }
        return l;
    }

    // ---- text stand-ins ----------------------------------------------------------------------

    /** Parts of a text split at punctuation, without empties. */
    static List<String> clauses(String s) {
        List<String> l = new ArrayList<>();
        for (String p : s.split("[，,。．.！!？?；;、\\n]+|\\s{2,}|和|与|以及|还有")) if (!p.trim().isEmpty()) l.add(p.trim());
        if (l.isEmpty()) l.add(s.trim());
        return l;
    }

    static int chars(String s) {
        return s.replaceAll("\\s", "").codePointCount(0, s.replaceAll("\\s", "").length());
    }

    /** {think, answer} for a chat question. */
    static String[] chatAnswer(String q, boolean think, boolean search, Map<String, Object> file) {
        List<String> parts = clauses(q);
        boolean ask = q.matches(".*(什么|怎么|怎样|为什么|如何|吗|呢|哪|多少|是否|\\?|？).*");
        boolean compare = q.matches(".*(比较|对比|区别|不同|差异|vs|VS|表格|优缺点).*") || parts.size() >= 3;
        String topic = cut(q.replaceAll("[，,。．.！!？?；;\\s]+$", ""), 16);
        StringBuilder t = new StringBuilder();
        if (think) {
            t.append("用户的问题是“").append(q).append("”，共").append(chars(q)).append("个字。\n");
            t.append("我先拆解其中的关键信息：").append(String.join("、", parts)).append("。\n");
            t.append(ask ? "这是一个提问，需要先给出结论，再解释原因。" : "这是一个请求，需要按要求组织内容。");
            if (compare) t.append("问题涉及多个方面，适合用表格逐项对照。");
            if (file != null) t.append("还需要结合用户上传的文档《").append(file.get("name")).append("》。");
            t.append("\n回答结构：概述 → 要点 → 建议。\n");
        }
        StringBuilder a = new StringBuilder();
        a.append("### 关于「").append(topic).append("」\n\n");
        a.append("> ").append(q.replace("\n", "\n> ")).append("\n\n");
        if (search) a.append("*已开启联网搜索，以下内容围绕「").append(topic).append("」整理。*\n\n");
        if (file != null) {
            String text = str(file.get("text"));
            a.append("**参考文档**：《").append(file.get("name")).append("》，约").append(chars(text)).append("字。");
            if (!text.trim().isEmpty()) a.append("文档开头写道：“").append(cut(text, 40)).append("”");
            a.append("\n\n");
        }
        a.append(ask ? "简单来说，" : "好的，").append("你的问题可以分为").append(parts.size()).append("个方面来看：\n\n");
        for (int i = 0; i < parts.size(); i++) {
            a.append(i + 1).append(". **").append(cut(parts.get(i), 20)).append("**：").append(LINKS[i % LINKS.length])
                    .append("，要弄清“").append(cut(parts.get(i), 12)).append("”的具体情况，再结合实际需要判断。\n");
        }
        if (compare) {
            a.append("\n| 方面 | 关注点 | 字数 |\n|---|---|---|\n");
            for (String p : parts) {
                a.append("| ").append(cut(p, 12)).append(" | ").append(p.matches(".*(为什么|原因).*") ? "原因分析" : p.matches(".*(怎么|如何|怎样).*") ? "方法步骤"
                        : p.matches(".*(什么|哪).*") ? "概念与用途" : "基本情况").append(" | ").append(chars(p)).append(" |\n");
            }
        }
        a.append("\n#### 建议\n\n- 先明确目标：").append(topic).append("\n- 再按上面的").append(parts.size())
                .append("个方面逐一落实\n- 遇到新情况可以继续问我\n");
        return new String[]{t.toString(), a.toString()};
    }

    /** Markdown for a writing template, built from the parameters (paramName -> value). */
    static String templateText(String type, Map<String, String> values, Req r) {
        List<String> points = new ArrayList<>();
        String style = null;
        int target = 600;
        for (Map<String, Object> p : params(type)) {
            String v = r.param((String) p.get("paramKey"));
            if (v == null || v.equals("无")) continue;
            String pt = (String) p.get("paramType");
            if (p.get("paramKey").equals("style")) style = v;
            else if (pt.equals("length")) target = v.matches("\\d+") ? Integer.parseInt(v) : 600;
            else if (pt.startsWith("text")) points.addAll(clauses(v));
        }
        String title = title(type, r);
        if (points.isEmpty()) points.add(title);
        String topic = title.contains("·") ? title.substring(0, title.lastIndexOf('·')) : title;
        StringBuilder b = new StringBuilder("# ").append(title.replace("《", "").replace("》", "")).append("\n\n");
        if (type.equals("lygl") || type.equals("pyq")) {
            int n = 3;
            for (String k : new String[]{"days", "number"}) if (str(r.param(k)).matches("\\d+")) n = Math.min(10, Integer.parseInt(r.param(k)));
            if (type.equals("lygl")) {
                String place = str(r.param("place"));
                b.append("| 天数 | 上午 | 下午 | 晚上 |\n|---|---|---|---|\n");
                for (int d = 1; d <= n; d++) {
                    b.append("| 第").append(d).append("天 | ").append(place).append(d == 1 ? "抵达，城市漫步" : "景点" + (2 * d - 2)).append(" | ")
                            .append(place).append("景点").append(2 * d - 1).append(" | 当地特色").append(d % 2 == 1 ? "美食" : "夜景").append(" |\n");
                }
                b.append("\n**出行偏好**：").append(values.getOrDefault("出行偏好（非必填）", "无")).append("\n");
            } else {
                for (int i = 0; i < n; i++) {
                    b.append(i + 1).append(". ").append(points.get(i % points.size())).append("，")
                            .append(new String[]{"记录此刻的美好。", "愿日子闪闪发光。", "生活值得认真对待。", "今天也要加油！"}[i % 4])
                            .append(style == null ? "" : " #" + style).append("\n");
                }
            }
            return b.toString();
        }
        String[] sec = {"正文"};
        for (String[] s : SECTIONS) if (s[0].equals(type)) sec = Arrays.copyOfRange(s, 1, s.length);
        int per = Math.max(60, Math.min(target, 2000) / sec.length);
        int k = 0;
        for (String s : sec) {
            b.append("## ").append(s).append("\n\n");
            int start = b.length();
            while (b.length() - start < per) {
                String p = points.get(k % points.size());
                b.append(String.format(SENTENCES[k % SENTENCES.length], LINKS[k % LINKS.length], p, topic, style == null ? "平实" : style));
                if (++k % 3 == 0) b.append("\n\n");
            }
            while (Character.isWhitespace(b.charAt(b.length() - 1))) b.setLength(b.length() - 1);
            b.append("\n\n");
        }
        b.append("| 参数 | 内容 |\n|---|---|\n");
        for (Map.Entry<String, String> e : values.entrySet()) b.append("| ").append(e.getKey()).append(" | ").append(cut(e.getValue(), 20)).append(" |\n");
        return b.toString();
    }

    /** Text of an uploaded document: plain text, or the paragraphs of a .docx/.pptx/.xlsx; "" otherwise. */
    static String docText(String name, byte[] data) {
        if (str(name).toLowerCase().matches(".*\\.(docx|pptx|xlsx)$")) return MainRoutes.zipText(data);
        for (int i = 0; i < Math.min(data.length, 1024); i++) if (data[i] == 0) return "";
        return str(name).toLowerCase().endsWith(".pdf") ? "" : new String(data, StandardCharsets.UTF_8);
    }

    static List<String> paragraphs(String text) {
        List<String> l = new ArrayList<>();
        for (String p : text.split("\\n+")) if (!p.trim().isEmpty()) l.add(p.trim());
        return l;
    }

    /** Document understanding: overview, summary and the paragraphs that touch the question. */
    static String docAnswer(String name, byte[] data, String q) {
        String text = docText(name, data);
        List<String> ps = paragraphs(text);
        StringBuilder b = new StringBuilder("## 文档解读：").append(name).append("\n\n");
        if (!q.isEmpty()) b.append("> ").append(q).append("\n\n");
        b.append("| 项目 | 内容 |\n|---|---|\n| 文件大小 | ").append(data.length).append(" 字节 |\n| 字数 | ").append(chars(text))
                .append(" |\n| 段落数 | ").append(ps.size()).append(" |\n\n");
        if (ps.isEmpty()) return b.append("未能从该文档中提取到文字内容，请上传文字版文档后重试。\n").toString();
        b.append("### 内容摘要\n\n");
        for (int i = 0; i < Math.min(3, ps.size()); i++) b.append("- ").append(cut(ps.get(i), 40)).append("\n");
        b.append("\n### 针对问题的回答\n\n");
        int hits = 0;
        for (String p : ps) {
            int score = 0;
            for (String c : clauses(q)) for (int i = 0; i + 1 < c.length(); i++) if (p.contains(c.substring(i, i + 2))) score++;
            if (score > 0 && hits < 3) b.append(++hits).append(". 文中提到：“").append(cut(p, 50)).append("”\n");
        }
        if (hits == 0) b.append("文档中没有直接涉及该问题的内容；从整体看，文档主要讲述了“").append(cut(ps.get(0), 30)).append("”。\n");
        return b.toString();
    }

    /** Outline of an article on subject, drawing its points from the document's paragraphs. */
    static String outline(String subject, String length, String name, byte[] data) {
        List<String> ps = paragraphs(docText(name, data));
        StringBuilder b = new StringBuilder("# ").append(subject).append("\n\n> 参考资料：").append(name).append("，篇幅：")
                .append(length.isEmpty() || length.equals("自动") ? "不限" : length).append("\n\n");
        String[] cn = {"一", "二", "三", "四", "五"};
        int n = Math.max(3, Math.min(5, ps.size()));
        for (int i = 0; i < n; i++) {
            String src = ps.isEmpty() ? subject : ps.get(i % ps.size());
            b.append("## ").append(cn[i]).append("、").append(i == 0 ? "引言：" : i == n - 1 ? "结语：" : "").append(cut(clauses(src).get(0), 16)).append("\n\n");
            b.append("1. 核心观点：").append(cut(src, 30)).append("\n2. 与“").append(subject).append("”的关系\n3. 论据与例子\n\n");
        }
        return b.toString();
    }

    // ---- essay grading -----------------------------------------------------------------------

    static int count(String text, String... words) {
        int n = 0;
        for (String w : words) for (int i = text.indexOf(w); i >= 0; i = text.indexOf(w, i + w.length())) n++;
        return n;
    }

    static String essayTitle(String text, String grade) {
        String first = paragraphs(text).get(0);
        return first.length() <= 20 && !first.matches(".*[。！？.!?].*") ? first : (grade.isEmpty() ? "" : grade) + "作文：" + cut(clauses(text).get(0), 12);
    }

    static String scoreText(double v) {
        return String.format("%.1f", Math.max(1, Math.min(10, v)));
    }

    /** AssessEntity: ten sub-scores (0-10, strings), summary, advantage, recommend from the text. */
    static Map<String, Object> assess(String text, String grade, String lang) {
        boolean en = "en".equals(lang);
        if (en) text = text.toLowerCase();
        String plain = text.replaceAll("\\s", "");
        List<String> paras = paragraphs(text);
        int len = en ? text.trim().split("\\s+").length : plain.codePointCount(0, plain.length());
        int expect = en ? (grade.contains("小学") ? 60 : grade.contains("初") ? 100 : grade.contains("高") ? 150 : 120) : grade.contains("小学") ? 120 + 80 * Math.max(1, "一二三四五六".indexOf(grade.replaceAll(".*小学(.).*", "$1")) + 1)
                : grade.contains("初") ? 600 : grade.contains("高") ? 800 : 500;
        double r = Math.min(1.0, len / (double) expect);
        int sentences = Math.max(1, text.split("[。！？!?.]+").length);
        double avg = len / (double) sentences;
        Set<Integer> puncts = new LinkedHashSet<>(), distinct = new LinkedHashSet<>();
        plain.codePoints().forEach(c -> (("，。！？；：“”、…—《》,.!?;:'\"".indexOf(c) >= 0) ? puncts : distinct).add(c));
        double variety = distinct.size() / (double) Math.max(1, plain.length());
        int links = count(text, "因为", "所以", "但是", "然而", "因此", "首先", "其次", "最后", "总之", "而且", "然后", "于是", "后来", "接着",
                "because", "however", "therefore", "first", "finally", "then", "but ", " so ");
        int quotes = count(text, "“", "《", "俗话说", "古人云", "名言", "曾说", "常说", "said", "\"");
        int examples = count(text, "例如", "比如", "有一次", "记得", "曾经", "那天", "for example", "once", "one day");
        int views = count(text, "我认为", "我觉得", "我相信", "应该", "明白", "懂得", "道理", "i think", "i believe", "should");
        int rhetoric = count(text, "像", "仿佛", "如同", "好似", "难道", "似乎", "like", "as if");
        int feel = count(text, "爱", "感动", "快乐", "开心", "难过", "温暖", "泪", "幸福", "happy", "love", "sad", "excited") + count(text, "！", "!");
        int top = 0;
        Map<String, Integer> bi = new LinkedHashMap<>();
        for (int i = 0; i + 1 < plain.length(); i++) {
            String k = plain.substring(i, i + 2);
            if (k.matches("[\\u4e00-\\u9fa5]{2}")) top = Math.max(top, bi.merge(k, 1, Integer::sum));
        }
        boolean end = !paras.isEmpty() && count(paras.get(paras.size() - 1), "总之", "总而言之", "最后", "因此", "从此", "终于", "in conclusion", "finally") > 0;
        double[] s = {
                3 + 4 * r + Math.min(2, top / 3.0) + (paras.size() >= 3 ? 1 : 0),
                3 + 3 * r + Math.min(3, links * 0.6) + (avg >= 8 && avg <= 40 ? 1 : 0),
                3 + 3 * r + Math.min(4, quotes * 1.0),
                3 + 3 * r + Math.min(4, examples * 1.2),
                2 + 3 * r + Math.min(3, views * 0.8) + Math.min(2, links * 0.3),
                3 + 2 * r + Math.min(3, variety * 5) + Math.min(2, puncts.size() * 0.3),
                2 + 3 * r + Math.min(3, paras.size() * 0.75) + (end ? 2 : 0),
                3 + 3 * r + Math.min(4, views * 1.0 + variety * 2),
                2 + 3 * r + Math.min(5, rhetoric * 1.2),
                3 + 2 * r + Math.min(5, feel * 0.8)};
        String[] zhKey = {"subject", "logic", "appropriate", "rich", "theory", "expression", "structure", "viewpoint", "rhetoric", "emotion"};
        String[] zhName = {"主题突出", "论证逻辑", "引用恰当", "实例丰富", "理论深度", "语言表达", "结构清晰", "观点新颖", "修辞技巧", "情感共鸣"};
        String[] enKey = {"content", "cohesion", "grammar", "structure", "criticalThinking", "vocabulary", "formattingAndOrganization", "creativity", "expression", "sentenceVariety"};
        if (en) {
            s[2] = 4 + 3 * r + (avg >= 6 && avg <= 25 ? 2 : 0) + Math.min(1, puncts.size() * 0.3);
            s[3] = 2 + 3 * r + Math.min(3, paras.size()) + (links > 0 ? 1 : 0) + (end ? 1 : 0);
            s[9] = 3 + 3 * r + Math.min(4, sentences * 0.5);
        }
        String[] enName = {"内容", "连贯性", "语法", "结构", "批判性思维", "词汇", "格式与组织", "创造力", "表达", "句式多样性"};
        String[] names = en ? enName : zhName;
        Map<String, Object> a = new LinkedHashMap<>();
        Map<String, Object> score = new LinkedHashMap<>();
        int best = 0, worst = 0, total = 0;
        for (int i = 0; i < s.length; i++) {
            (en ? a : score).put(en ? enKey[i] : zhKey[i], scoreText(s[i]));
            total += (int) Double.parseDouble(scoreText(s[i]));
            if (s[i] > s[best]) best = i;
            if (s[i] < s[worst]) worst = i;
        }
        if (!en) a.put("score", score);
        a.put("summary", (grade.isEmpty() ? "" : grade + "作文，") + "全文约" + len + (en ? "词" : "字") + "，共" + paras.size() + "段、" + sentences
                + "句，平均每句" + Math.round(avg) + (en ? "词" : "字") + "。综合得分" + total + "分（满分100），"
                + (total >= 80 ? "整体优秀。" : total >= 60 ? "整体良好，仍有提升空间。" : "还需要多加练习。"));
        a.put("advantage", names[best] + "方面表现最好（" + scoreText(s[best]) + "分）" + (links > 0 ? "；使用了" + links + "处关联词，行文较连贯" : "")
                + (rhetoric > 0 ? "；运用了" + rhetoric + "处修辞" : "") + "。");
        a.put("recommend", names[worst] + "较弱（" + scoreText(s[worst]) + "分），建议加强。"
                + (len < expect ? "篇幅偏短（建议不少于" + expect + (en ? "词" : "字") + "）；" : "")
                + (examples == 0 ? "可以加入具体事例；" : "") + (quotes == 0 ? "可以适当引用名言或诗句；" : "") + (end ? "" : "结尾可以总结全文、点明中心。"));
        return a;
    }

    /** Polishing: regex, replacement, what the change is called. */
    static final String[][] POLISH = {{"然后", "随后", "然后"}, {"很(?=[漂美好高开快难伤温感])", "十分", "很"}, {"非常非常", "格外", "非常非常"},
            {"觉得", "感到", "觉得"}, {"看见", "望见", "看见"}, {"高兴", "欣喜", "高兴"}, {"好多", "许多", "好多"}, {"一下子", "霎时", "一下子"},
            {"(?<=[\\u4e00-\\u9fa5]),", "，", ","}, {"!", "！", "!"}, {"\\?", "？", "?"}};

    /** {the essay polished by plain replacements, the list of changes}. */
    static String[] polish(String original) {
        String t = original;
        List<String> changes = new ArrayList<>();
        for (String[] p : POLISH) {
            int n = 0;
            for (java.util.regex.Matcher m = java.util.regex.Pattern.compile(p[0]).matcher(t); m.find(); ) n++;
            if (n == 0) continue;
            t = t.replaceAll(p[0], p[1]);
            changes.add("“" + p[2] + "”改为“" + p[1] + "”（" + n + "处）");
        }
        List<String> ps = paragraphs(t);
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < ps.size(); i++) {
            String p = ps.get(i);
            if (i == ps.size() - 1 && ps.size() > 1 && count(p, "总之", "总而言之") == 0) {
                p = "总而言之，" + p;
                changes.add("结尾段加上总结语");
            }
            boolean title = i == 0 && p.length() <= 20 && ps.size() > 1 && !p.matches(".*[，。！？,.!?].*");
            if (!title && !p.matches(".*[。！？.!?”]$")) p += "。";
            b.append(title ? "" : "　　").append(p).append("\n\n");
        }
        if (changes.isEmpty()) changes.add("原文用词已较准确，仅调整了段落格式");
        StringBuilder c = new StringBuilder("---\n\n**修改说明**\n\n");
        for (String x : changes) c.append("- ").append(x).append("\n");
        return new String[]{b.toString(), c.toString()};
    }
}
