/*
 * Holds one entry for the app's static menus and pickers: a drawable resource id, a string
 * resource id, a text label and an optional extra value. Entries are set through many overlapping
 * constructors or through setters. The static factories build fixed lists of these entries, and
 * each call creates fresh objects. Equality and hashing use only the label, so two entries with
 * the same text but different icons or values count as equal, for example in List.contains or a
 * HashSet. Fields not passed to a constructor keep their defaults: 0 for the ids and null for the
 * strings.
 */
package com.dorratec.deeperAIxz.bean;

import com.dorratec.deeperAIxz.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public class LocalVo implements Serializable {



    public LocalVo() {
    }

    /**
     * Sets only the label, so both ids stay 0 and value stays null; the PPT title and style lists
     * are built this way.
     */
    public LocalVo(String string) {
        this.string = string;
    }

    /**
     * Sets the same two fields as the (String, int) constructor; only the argument order differs.
     */
    public LocalVo(int drawableId, String string) {
        this.drawableId = drawableId;
        this.string = string;
    }

    public LocalVo(int drawableId, int stringId, String string) {
        this.drawableId = drawableId;
        this.stringId = stringId;
        this.string = string;
    }

    public LocalVo(int drawableId, String string, String value) {
        this.drawableId = drawableId;
        this.string = string;
        this.value = value;
    }

    public LocalVo(String string, String value) {
        this.string = string;
        this.value = value;
    }

    /**
     * Sets the same three fields as the (int, String, String) constructor; only the argument order
     * differs.
     */
    public LocalVo(String string, String value, int drawableId) {
        this.drawableId = drawableId;
        this.string = string;
        this.value = value;
    }

    /**
     * stringId comes first here, the reverse of the drawable-first order in the other int
     * constructors, so swapped arguments still compile but store each id in the wrong field.
     */
    public LocalVo(int stringId, int drawableId) {
        this.stringId = stringId;
        this.drawableId = drawableId;
    }

    public LocalVo(int drawableId, int stringId, String string, String value) {
        this.drawableId = drawableId;
        this.stringId = stringId;
        this.string = string;
        this.value = value;
    }

    public LocalVo(String string, int drawableId) {
        this.drawableId = drawableId;
        this.string = string;
    }


    private int drawableId;

    public int getDrawableId() {
        return drawableId;
    }

    public void setDrawableId(int drawableId) {
        this.drawableId = drawableId;
    }


    private int stringId;

    public int getStringId() {
        return stringId;
    }

    public void setStringId(int stringId) {
        this.stringId = stringId;
    }


    private String string;

    public String getString() {
        return string;
    }

    public void setString(String string) {
        this.string = string;
    }

    private String value;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /**
     * Returns the label itself, so the result is null when only ids were set.
     */
    @Override
    public String toString() {
        return string;
    }

    /**
     * Compares labels only, through Objects.equals, so two entries with null labels are equal.
     * hashCode hashes the same single field, which keeps the two methods consistent.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        LocalVo localVo = (LocalVo) o;
        return Objects.equals(string, localVo.string);
    }

    @Override
    public int hashCode() {
        return Objects.hash(string);
    }

    /**
     * Builds six new entries with the (int, String) constructor and wraps them in an ArrayList, so
     * callers may add, remove or reorder without affecting the lists other callers get.
     */
    public static List<LocalVo> getVipTeQuanData() {
        LocalVo jsgn = new LocalVo(R.mipmap.icon_person_vip_jsgn, "解锁所有功能");
        LocalVo wxxz = new LocalVo(R.mipmap.icon_person_vip_wxxz, "AI写作不限次");
        LocalVo cdyc = new LocalVo(R.mipmap.icon_person_vip_cdyc, "超低延迟");
        LocalVo yjbc = new LocalVo(R.mipmap.icon_person_vip_yjbc, "永久保存");
        LocalVo wzxz = new LocalVo(R.mipmap.icon_person_vip_wzxz, "玩转AI写作");
        LocalVo gyjg = new LocalVo(R.mipmap.icon_person_vip_gyjg, "更优质结果");
        return new ArrayList<>(Arrays.asList(jsgn, wxxz, cdyc, yjbc, wzxz, gyjg));
    }

    public static List<LocalVo> getVipDialogTeQuanData() {
        LocalVo qbgn = new LocalVo(R.mipmap.icon_vip_dialog_qbgn, "解锁所有功能");
        LocalVo bxcs = new LocalVo(R.mipmap.icon_vip_dialog_bxcs, "不限次数");
        LocalVo yzjg = new LocalVo(R.mipmap.icon_vip_dialog_yzjg, "更优质结果");
        LocalVo yjbc = new LocalVo(R.mipmap.icon_vip_dialog_yjbc, "永久保存");
        LocalVo zskf = new LocalVo(R.mipmap.icon_vip_dialog_zskf, "专属客服");
        LocalVo cdyc = new LocalVo(R.mipmap.icon_vip_dialog_cdyc, "超低延迟");
        return new ArrayList<>(Arrays.asList(qbgn, bxcs, yzjg, yjbc, zskf, cdyc));
    }

    /**
     * List order is the only ordering kept, since the entries carry no index of their own.
     */
    public static List<LocalVo> getPersonSettingData() {
        LocalVo lxkf = new LocalVo(R.mipmap.icon_person_lxkf, "联系客服");
        LocalVo hycz = new LocalVo(R.mipmap.icon_person_hycz, "会员充值");
        LocalVo xfjl = new LocalVo(R.mipmap.icon_person_xfjl, "消费记录");
        LocalVo ysxy = new LocalVo(R.mipmap.icon_person_ysxy, "隐私协议");
        LocalVo yhxy = new LocalVo(R.mipmap.icon_person_yhxy, "用户协议");
        LocalVo jbjy = new LocalVo(R.mipmap.icon_person_jbjy, "举报建议");
        LocalVo setting = new LocalVo(R.mipmap.icon_person_setting, "设置");
        LocalVo tcdl = new LocalVo(R.mipmap.icon_person_tcdl, "退出登录");
        return new ArrayList<>(Arrays.asList(lxkf, hycz, xfjl, ysxy, yhxy, jbjy, setting, tcdl));
    }

    /**
     * Returns an Arrays.asList view, which is fixed-size: set works, but add or remove throws
     * UnsupportedOperationException, unlike the ArrayList factories above.
     */
    public static List<LocalVo> getPPTTitleData() {
        return Arrays.asList(new LocalVo("全部"), new LocalVo("年终总结"),
                new LocalVo("教育培训"), new LocalVo("医学医疗"),
                new LocalVo("商业计划书"), new LocalVo("企业介绍"),
                new LocalVo("毕业答辩"), new LocalVo("营销推广"),
                new LocalVo("晚会表彰"), new LocalVo("个人简历"));
    }

    public static List<LocalVo> getPPTStyleData() {
        return Arrays.asList(new LocalVo("全部"), new LocalVo("扁平简约"),
                new LocalVo("商务科技"), new LocalVo("文艺清新"),
                new LocalVo("卡通手绘"), new LocalVo("中国风"),
                new LocalVo("创意时尚"), new LocalVo("创意趣味"));

    }

    /**
     * The first entry uses the label-only constructor, so its value is null. Every other entry's
     * value is a hex colour string such as "#FA920A", so code reading value must allow for that
     * first null. This list is also fixed-size.
     */
    public static List<LocalVo> getPPTColorData() {
        return Arrays.asList(new LocalVo("全部"), new LocalVo("橙色","#FA920A"),
                new LocalVo("蓝色","#589AFD"), new LocalVo("紫色","#7664FA"),
                new LocalVo("清新蓝","#65E5EC"), new LocalVo("清新绿","#61D328")
                , new LocalVo("黄色","#F5FD59"),new LocalVo("酒红色","#E05757")
                ,new LocalVo("棕色","#8F5A0B"),new LocalVo("白色","#FFFFFF")
                ,new LocalVo("黑色","#000000"));

    }
    /**
     * Each label has the form width x height; for example, "1152x864" means 1152 wide and 864
     * tall. The (String, int) constructor pairs each label with a matching drawable. After the
     * first square size, the sizes come in landscape and portrait pairs such as 1152x864 and
     * 864x1152.
     */
    public static List<LocalVo> getAiDrawForTextSizeData() {
        LocalVo s1 = new LocalVo("1024x1024",R.drawable.res_aidraw_size_1024_1024_bg);
        LocalVo s2 = new LocalVo("1152x864",R.drawable.res_aidraw_size_1152_864_bg);
        LocalVo s3 = new LocalVo("864x1152",R.drawable.res_aidraw_size_864_1152_bg);
        LocalVo s4 = new LocalVo("1344x768",R.drawable.res_aidraw_size_1344_768_bg);
        LocalVo s5 = new LocalVo("768x1344",R.drawable.res_aidraw_size_768_1344_bg);
        LocalVo s6 = new LocalVo("1440x720",R.drawable.res_aidraw_size_1440_720_bg);
        LocalVo s7 = new LocalVo("720x1440",R.drawable.res_aidraw_size_720_1440_bg);
        return new ArrayList<>(Arrays.asList(s1,s2,s3,s4,s5,s6,s7));
    }
}
