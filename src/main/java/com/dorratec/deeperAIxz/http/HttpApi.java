package com.dorratec.deeperAIxz.http;

/**
 * HTTP 请求地址配置
 */
public class HttpApi {
    /**正式http接口地址*/
    public static String BASE_URL = "https://api.assistant.example/rest";
    /**
     * A full address that is never joined to BASE_URL. It lacks the "/rest" segment that BASE_URL
     * carries, so it cannot be made by appending a path to BASE_URL.
     */
    public static String BASE_WEB_LOGIN_URL = "https://api.assistant.example/dslogin.html";//注意,网页没有/rest
    /**超时时间*/
    public static int TIME_OUT_MILLISECONDS = 60000;
    /**
     * Login and account paths sit under "/auth/app/v2", outside the "/deeper" prefix that most
     * other entries use, yet they are joined to the same BASE_URL.
     */
    public static String NATIVE_TOKEN_LOGIN = "/auth/app/v2/login/phone";//一键登录
    public static String VERIFICATION_CODE_LOGIN = "/auth/app/v2/login/sms";//验证码-手机登录
    public static String WX_LOGIN = "/auth/app/v2/login/wx";//微信登录
    public static String LOAD_SETTING_CONFIG = "/deeper/public/config";//加载配置信息
    public static String LOAD_AI_CHUANG_YE_RECORD_ADD = "/draw/public/tutorial/view";//AI创业浏览记录
    /**
     * Concatenated with BASE_URL once, when the class loads, so a later reassignment of BASE_URL
     * does not reach it. The caller appends the type value after "type=". Because it is already a
     * full URL, passing it to post or get would put BASE_URL in front a second time.
     */
    public static String DRAW_PUBLIC_PROTOCOL = BASE_URL + "/deeper/public/protocol?platform=app&type=";//获取协议地址
    public static String CHECK_VERSION = "/deeper/public/app/version";//检查更新
    /**
     * Lives under "/draw/app" rather than "/deeper", but post and get still prefix it with
     * BASE_URL.
     */
    public static String GET_PHONE_CODE = "/draw/app/sms";//获取手机验证码
    /**消息推送的开关*/
    public static String PUSH_SETTING = "/draw/app/user/push/switch";

    public static String LOG_OFF = "/auth/app/v2/logoff";//账户注销
    public static String LOG_OUT= "/auth/app/v2/logout";//退出登录

    /**激活接口*/
    public static String SYSTEM_ACTIVE = "/deeper/public/active";
    /**获取模型类型s*/
    public static String LOAD_MODEL = "/deeper/public/model/algorithm";
    /**查询套餐、积分*/
    public static String QUERY_USER_INFO = "/deeper/app/user/info";
    /**根据类型获取文本创作*/
    public static String LOAD_TEXT_TO_TYPE = "/deeper/public/copywriting";

    /**获取全部AI文案功能*/
    public static String LOAD_AI_WRITE_FUNCTION = "/deeper/public/write/template";
    /**获取热门AI文案功能*/
    public static String LOAD_AI_WRITE_FUNCTION_HOT = "/deeper/public/write/hots";
    /**获取AI文案功能类型*/
    public static String LOAD_AI_WRITE_FUNCTION_TYPE = "/deeper/public/write/category";
    /**获取AI文案功能参数*/
    public static String LOAD_AI_WRITE_PARAMS = "/deeper/public/write/param";
    /**获取AI文案功能DEMO*/
    public static String LOAD_AI_WRITE_DEMO = "/deeper/public/write/example";
    /**获取AI文案功能DEMO参数*/
    public static String LOAD_AI_WRITE_DEMO_PARAMS = "/deeper/public/write/example/item";


    /**AI文案生成内容*/
    public static String AI_WRITE_CREATE = "/deeper/app/write/async/";//文字生成最新
    /**AI文案读取结果内容*/
    public static String AI_WRITE_READ_CONTENT = "/deeper/app/write/async/content";//文字生成读取结果最新
    /**AI文案结果停止*/
    public static String AI_WRITE_STOP = "/deeper/app/write/async/cancel";//文字生成中止最新


    /**获取AI文案记录类型*/
    public static String AI_WRITE_RECORD_TYPE_LIST = "/deeper/app/write/log/types";
    /**获取AI文案对应类型的记录*/
    public static String AI_WRITE_RECORD_LIST = "/deeper/app/write/log";
    /**根据ID删除AI文案记录*/
    public static String AI_WRITE_DELETE_BY_ID = "/deeper/app/write/log/delete";
    /**根据类型删除全部AI文案记录*/
    public static String AI_WRITE_DELETE_BY_TYPE = "/deeper/app/write/log/clear";
    /**获取AI 文案记录详情*/
    public static String LOAD_AI_WRITE_DETAIL = "/deeper/app/write/log/details";
    /**AI文案生生成问答类 */
    public static String LOAD_AI_WRITE_WDLJ = "/deeper/app/write/wdlj/async";
    /**AI文案生生成大小代写 */
    public static String LOAD_AI_WRITE_DBG = "/deeper/app/write/dbg/async";

    /** 撰文评估提交信息*/
    public static String WRITE_ZWPG_SUBMIT = "/deepsk/app/write/zwpg";
    /** 撰文评估实时打字机*/
    public static String WRITE_ZWPG_SRUNSE = "/deepsk/app/write/zwrs/async";
    /** 撰文评估,记录列表*/
    public static String WRITE_ZWPG_RECORD = "/deepsk/app/write/assess/log";
    /** 撰文评估,记录详情*/
    public static String WRITE_ZWPG_RECORD_DETAIL = "/deepsk/app/write/assess/details";
    /** 撰文评估,删除记录*/
    public static String WRITE_ZWPG_RECORD_DELETE = "/deepsk/app/write/assess/delete";



    /**AI问答^提示语(完整地址)*/
    public static String ANSWER_PROMPTS = "https://api.prompts.example/json/dsquestion.json";
    /**AI问答^流式输出*/
    public static String AI_ANSWER_STREAM = "/deeper/app/chat";
    /**AI问答^历史的流式输出*/
    public static String AI_ANSWER_STREAM_RECORD = "/deeper/app/chat/list";


    /**AI问答^发起提问*/
    public static String ANSWER_CREATE = "/deeper/app/chat/create";
    /**AI问答^查询日历问答记录*/
    public static String QUERY_ANSWER_LOG = "/deeper/app/chat/history";
    /**AI问答^删除历史问答记录*/
    public static String DELETE_ANSWER_RECORD = "/deeper/app/chat/clear";
    /**AI问答^文件解析*/
    public static String ANSWER_FILE_UPLOAD = "/deeper/app/chat/upload";

    /**会员套餐列表*/
    public static String QUERY_VIP_TAOCAN_LIST = "/deeper/public/member/price";
    /**会员权益*/
    public static String QUERY_VIP_QUANYI_LIST = "/deeper/public/member/rights";
    /**会员套餐购买*/
    public static String QUERY_VIP_TAOCAN_BUY = "/deeper/app/pay";
    /**PPT会员套餐列表*/
    public static String QUERY_VIP_PPT_TAOCAN_LIST = "/deeper/public/ppt/price";
    /**PPT会员套餐购买*/
    public static String QUERY_VIP_PPT_TAOCAN_BUY = "/deepsk/app/pay/ppt";
    /**会员下单记录*/
    public static String LOAD_VIP_RECORD_LIST = "/deeper/app/pay/log";
    /**
     * 文件上传
     */
    public static String FILE_UPLOAD = "/file/upload";

    /**反馈*/
    public static String ADD_REPORT = "/deeper/public/feedback";
    /**
     * AI PPT*/
    public static String LOAD_AI_PPT_TOKEN_OUTLINE = "/deeper/app/ppt/outline";
    /**
     * Relative like most entries here, so it only forms a working address through post or get,
     * which add BASE_URL.
     */
    public static String LOAD_AI_PPT_TOKEN_READ_ONLY = "/deeper/app/ppt/readonly";
    //提交最后的AIPPT
    public static String LOAD_AI_PPT_TOKEN_SUBMIT = "/deeper/app/ppt/generate";

    public static String LOAD_AI_PPT_CHECK_TEXT = "/deeper/app/text/check";

    /**
     * The entries from here down to AI_PPT_PAGE are full URLs on a separate host. getPath sends
     * them no app headers because their scheme and authority differ from BASE_URL's. postOther
     * sends only its "token" header.
     */
    public static String AI_PPT_OUTLINE_CREATE = "https://docmee.cn/api/ppt/generateOutline";//大纲生成
    public static String AI_PPT_TEMPLATES_LIST = "https://docmee.cn/api/ppt/templates";//模板列表
    public static String AI_PPT_PARSE_CONTENT = "https://docmee.cn/api/ppt/parseFileData";//解析内容
    public static String AI_PPT_UPDATE_TEMPLATE = "https://docmee.cn/api/ppt/updatePptTemplate";//更换模板
    public static String QUERY_AI_PPT_DOWNLOAD_URL = "https://docmee.cn/api/ppt/downloadPptx";//下载
    public static String AI_PPT_PAGE = "https://docmee.cn/api/ppt/page";//PPT页面

    /**
     * Back to relative paths on the app's own server, joined with BASE_URL.
     */
    public static String QUERY_AI_PPT_LIST = "/deeper/app/ppt/list";//ai-ppt列表
    public static String QUERY_AI_PPT_DELETE = "/deeper/app/ppt/delete";//删除ai-ppt
    /**AI绘图*/
    public static String QUERY_DRAW_IMAGE_TYPE_LIST = "/deeper/public/idea/category";//绘图分类
    public static String QUERY_DRAW_IMAGE_CONTENT_HOTS_LIST = "/deeper/public/idea/image/hots";//绘图获取热门
    public static String QUERY_DRAW_IMAGE_CONTENT_LIST = "/deeper/public/idea/image/list";//绘图获取列表
    public static String QUERY_DRAW_IMAGE_CONTENT_DETAIL = "/deeper/public/idea/image/details";//AI绘图,详情
    /**随机获取文本*/
    public static String LOAD_RANDOM_TEXT = "/deeper/public/random/prompt";
    /**绘图- 画风列表*/
    public static String LOAD_STYLE_LIST = "/deeper/public/style/list";
    public static String LOAD_STYLE_HOTS_LIST = "/deeper/public/style/hots";

    public static String DRAW_TEXT_IMG_CREATE = "/deeper/app/media/image";
    public static String LOAD_WORKS_LIBRARY_LIST = "/deeper/app/media/log";//作品库列表
    public static String LOAD_WORKS_LIBRARY_DETAIL = "/deeper/app/media/log/details";
    public static String LOAD_WORKS_LIBRARY_DELETE = "/deeper/app/media/log/delete";
    /**
     * The video trio mirrors the QUERY_DRAW_IMAGE_CONTENT_* trio above: hots, list and details,
     * all under "/deeper/public/idea/".
     */
    public static String QUERY_DRAW_VIDEO_CONTENT_HOTS_LIST = "/deeper/public/idea/video/hots";//视频获取热门
    public static String QUERY_DRAW_VIDEO_CONTENT_LIST = "/deeper/public/idea/video/list";//视频获取列表
    public static String QUERY_DRAW_VIDEO_CONTENT_DETAIL = "/deeper/public/idea/video/details";//视频,详情
    /**提交视频*/
    public static String DRAW_VIDEO_SUBMIT = "/deeper/app/media/video";//提交视频生成

    /**
     * The material library paths are under "/deeper/public/", while the video submission above is
     * under "/deeper/app/".
     */
    public static String DRAW_VIDEO_RECOMMEND = "/deeper/public/material/video";//短视频素材库
    public static String DRAW_RECOMMEND_VIDEO_DETAIL = "/deeper/public/material/video/details";//素材库详情
}
