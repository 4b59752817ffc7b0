/*
 * Builds the grade-selection data for the essay correction popup: each entity is a stage title
 * with its list of grades, and each grade is an id plus a title. The two static factories rebuild
 * every object on each call, so callers get fresh instances and a title changed through setTitle
 * never leaks into a later call. Grade ids 1 to 12 run continuously across the three stages, and
 * grades compare by id alone.
 */
package com.dorratec.deeperAIxz.bean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

/**
 * 作文批改年级选择
 */

public class EssayCorrectionTypePopupEntity {

    private String title;
    private List<EssayCorrectionContent> list;

    public EssayCorrectionTypePopupEntity(String title, List<EssayCorrectionContent> list) {
        this.title = title;
        this.list = list;
    }

    public String getTitle() {
        return title;
    }

    public List<EssayCorrectionContent> getList() {
        return list;
    }

    /**
     * Primary grades use ids 1..6 with titles lacking "小学"; the adapter adds the prefix on
     * selection.
     */
    public static List<EssayCorrectionTypePopupEntity> getEssayCorrectionTypeData() {
        EssayCorrectionTypePopupEntity xx = new EssayCorrectionTypePopupEntity("小学", Arrays.asList(
                new EssayCorrectionContent(1, "一年级"), new EssayCorrectionContent(2, "二年级"),
                new EssayCorrectionContent(3, "三年级"), new EssayCorrectionContent(4, "四年级"),
                new EssayCorrectionContent(5, "五年级"), new EssayCorrectionContent(6, "六年级")));
        EssayCorrectionTypePopupEntity cz = new EssayCorrectionTypePopupEntity("初中", Arrays.asList(
                new EssayCorrectionContent(7, "初一"), new EssayCorrectionContent(8, "初二"),
                new EssayCorrectionContent(9, "初三")));
        EssayCorrectionTypePopupEntity gz = new EssayCorrectionTypePopupEntity("高中", Arrays.asList(
                new EssayCorrectionContent(10, "高一"), new EssayCorrectionContent(11, "高二"),
                new EssayCorrectionContent(12, "高三")));
        // Only the outer list is a growable ArrayList; each stage's grade list is a fixed-size
        // Arrays.asList view, so add or remove on it throws UnsupportedOperationException while
        // set works.
        return new ArrayList<>(Arrays.asList(xx, cz, gz));
    }

    /**
     * 英语作文: English starts in the third grade of primary school.
     */
    public static List<EssayCorrectionTypePopupEntity> getYWEssayCorrectionTypeData() {
        // Ids match the full list, so grade 3 is id 3 in both and equals treats the copies from
        // either list as the same grade.
        EssayCorrectionTypePopupEntity xx = new EssayCorrectionTypePopupEntity("小学", Arrays.asList(
                new EssayCorrectionContent(3, "三年级"), new EssayCorrectionContent(4, "四年级"),
                new EssayCorrectionContent(5, "五年级"), new EssayCorrectionContent(6, "六年级")));
        EssayCorrectionTypePopupEntity cz = new EssayCorrectionTypePopupEntity("初中", Arrays.asList(
                new EssayCorrectionContent(7, "初一"), new EssayCorrectionContent(8, "初二"),
                new EssayCorrectionContent(9, "初三")));
        EssayCorrectionTypePopupEntity gz = new EssayCorrectionTypePopupEntity("高中", Arrays.asList(
                new EssayCorrectionContent(10, "高一"), new EssayCorrectionContent(11, "高二"),
                new EssayCorrectionContent(12, "高三")));
        return new ArrayList<>(Arrays.asList(xx, cz, gz));
    }

    public static class EssayCorrectionContent {

        private int id;
        private String title;

        public EssayCorrectionContent(int id, String title) {
            this.id = id;
            this.title = title;
        }

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * By id only: the selected copy may carry the added "小学" in its title.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            // getClass rather than instanceof, so an instance of a subclass never equals a plain
            // EssayCorrectionContent.
            if (o == null || getClass() != o.getClass()) return false;
            EssayCorrectionContent that = (EssayCorrectionContent) o;
            return id == that.id;
        }

        @Override
        public int hashCode() {
            // Hashes only id, matching equals; Objects.hash(7) gives 31 * 1 + 7 = 38 whatever the
            // title.
            return Objects.hash(id);
        }
    }
}
