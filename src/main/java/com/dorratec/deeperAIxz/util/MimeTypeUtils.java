/*
 * Supplies lists of document MIME types for the accepted types of a file picker. The no-argument
 * list covers text, Markdown, PDF, Word, Excel, CSV and PowerPoint, and the variant that takes a
 * writing type returns a narrower list.
 */
package com.dorratec.deeperAIxz.util;

/**
 * @description: 文件选择器（Intent.EXTRA_MIME_TYPES）可选的文档类型
 */
public class MimeTypeUtils {

    private static final String TXT = "text/plain";
    private static final String MD = "text/markdown";
    private static final String PDF = "application/pdf";
    private static final String DOC = "application/msword";
    private static final String DOCX = "application/vnd.openxmlformats-officedocument.wordprocessingml.document";
    private static final String PPT = "application/vnd.ms-powerpoint";
    private static final String PPTX = "application/vnd.openxmlformats-officedocument.presentationml.presentation";
    private static final String XLS = "application/vnd.ms-excel";
    private static final String XLSX = "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet";
    private static final String CSV = "text/csv";

    /**
     * 问答上传文件：文本、PDF、Word、Excel、PPT
     */
    public static String[] getMimeType() {
        return new String[]{TXT, MD, PDF, DOC, DOCX, XLS, XLSX, CSV, PPT, PPTX};
    }

    /**
     * 按写作类型：dbg（文档生成 PPT/报告）可选 PDF、Word、PPT、文本；wdlj（文档理解）及其他为 PDF、Word、文本
     */
    public static String[] getMimeType(String writeType) {
        // Only the exact string "dbg" gets the wider list of seven types, which adds Markdown and
        // PowerPoint. Every other value, null included, gets four types: text, PDF and the two
        // Word formats.
        if ("dbg".equals(writeType)) {
            return new String[]{TXT, MD, PDF, DOC, DOCX, PPT, PPTX};
        }
        return new String[]{TXT, PDF, DOC, DOCX};
    }
}
