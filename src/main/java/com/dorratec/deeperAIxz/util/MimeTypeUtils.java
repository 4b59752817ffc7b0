package com.dorratec.deeperAIxz.util;

/**
 * @description: 文件选择器（Intent.EXTRA_MIME_TYPES）可选的文档类型
 */
public class MimeTypeUtils {

    public static final String TXT = "text/plain";
    public static final String MD = "text/markdown";
    public static final String PDF = "application/pdf";
    public static final String DOC = "application/msword";
    public static final String DOCX = "application/vnd.openxmlformats-officedocument.wordprocessingml.document";
    public static final String PPT = "application/vnd.ms-powerpoint";
    public static final String PPTX = "application/vnd.openxmlformats-officedocument.presentationml.presentation";
    public static final String XLS = "application/vnd.ms-excel";
    public static final String XLSX = "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet";
    public static final String CSV = "text/csv";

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
        if ("dbg".equals(writeType)) {
            return new String[]{TXT, MD, PDF, DOC, DOCX, PPT, PPTX};
        }
        return new String[]{TXT, PDF, DOC, DOCX};
    }
}
