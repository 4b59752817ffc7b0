// Stand-in server (tests only): stands in for the AI image/video/PPT makers; makes small files.
package stubserver;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.CRC32;
import java.util.zip.Deflater;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

final class Media {
    private Media() {
    }

    /** A solid-colour RGB PNG of the given size; the colour comes from seed. */
    static byte[] png(int w, int h, int seed) {
        w = Math.max(1, Math.min(w, 4096));
        h = Math.max(1, Math.min(h, 4096));
        byte r = (byte) (seed >> 16), g = (byte) (seed >> 8), b = (byte) seed;
        try {
            ByteArrayOutputStream raw = new ByteArrayOutputStream();
            try (DeflaterOutputStream z = new DeflaterOutputStream(raw, new Deflater(9))) {
                byte[] row = new byte[1 + w * 3];
                for (int x = 0; x < w; x++) {
                    row[1 + 3 * x] = r;
                    row[2 + 3 * x] = g;
                    row[3 + 3 * x] = b;
                }
                for (int y = 0; y < h; y++) z.write(row);
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            DataOutputStream d = new DataOutputStream(out);
            d.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
            ByteArrayOutputStream ihdr = new ByteArrayOutputStream();
            DataOutputStream hd = new DataOutputStream(ihdr);
            hd.writeInt(w);
            hd.writeInt(h);
            hd.write(new byte[]{8, 2, 0, 0, 0});
            chunk(d, "IHDR", ihdr.toByteArray());
            chunk(d, "IDAT", raw.toByteArray());
            chunk(d, "IEND", new byte[0]);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void chunk(DataOutputStream d, String type, byte[] data) throws IOException {
        byte[] t = type.getBytes(StandardCharsets.ISO_8859_1);
        d.writeInt(data.length);
        d.write(t);
        d.write(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        d.writeInt((int) crc.getValue());
    }

    /**
     * A small MP4 container made for a work: an ftyp box, a moov box whose movie header carries the
     * duration, and a free box holding the prompt. It has no media samples.
     */
    static byte[] mp4(String prompt, int seconds) {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            DataOutputStream d = new DataOutputStream(out);
            d.writeInt(24);
            d.writeBytes("ftypisom");
            d.writeInt(0x200);
            d.writeBytes("isomiso2");
            ByteArrayOutputStream mv = new ByteArrayOutputStream();
            DataOutputStream m = new DataOutputStream(mv);
            m.writeInt(0); // version, flags
            m.writeInt(0);
            m.writeInt(0);
            m.writeInt(1000);
            m.writeInt(seconds * 1000);
            m.writeInt(0x00010000);
            m.writeShort(0x0100);
            m.write(new byte[10]);
            int[] matrix = {0x00010000, 0, 0, 0, 0x00010000, 0, 0, 0, 0x40000000};
            for (int v : matrix) m.writeInt(v);
            m.write(new byte[24]);
            m.writeInt(2);
            byte[] mvhd = mv.toByteArray();
            d.writeInt(8 + 8 + mvhd.length);
            d.writeBytes("moov");
            d.writeInt(8 + mvhd.length);
            d.writeBytes("mvhd");
            d.write(mvhd);
            byte[] text = (prompt == null ? "" : prompt).getBytes(StandardCharsets.UTF_8);
            d.writeInt(8 + text.length);
            d.writeBytes("free");
            d.write(text);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static final String NS = " xmlns:a=\"http://schemas.openxmlformats.org/drawingml/2006/main\""
            + " xmlns:r=\"http://schemas.openxmlformats.org/officeDocument/2006/relationships\""
            + " xmlns:p=\"http://schemas.openxmlformats.org/presentationml/2006/main\"";
    private static final String XML = "<?xml version=\"1.0\" encoding=\"UTF-8\" standalone=\"yes\"?>\n";
    private static final String REL = "http://schemas.openxmlformats.org/officeDocument/2006/relationships/";
    private static final String CT = "application/vnd.openxmlformats-officedocument.";
    private static final String EMPTY_TREE = "<p:nvGrpSpPr><p:cNvPr id=\"1\" name=\"\"/><p:cNvGrpSpPr/><p:nvPr/></p:nvGrpSpPr><p:grpSpPr/>";

    /**
     * A small PPTX made from a markdown outline: a title slide from the "# " line, then one slide per
     * "## " chapter listing its "###" and "-" lines, on the template's colour.
     */
    static byte[] pptx(String outline, String color) {
        String rgb = color == null || color.length() < 7 ? "589AFD" : color.substring(1, 7).toUpperCase();
        List<String[]> slides = new ArrayList<>();
        String title = "PPT";
        StringBuilder body = null;
        for (String line : outline.split("\n")) {
            String t = line.replaceFirst("^[#\\-\\s]+", "").trim();
            if (t.isEmpty()) continue;
            if (line.startsWith("# ")) {
                title = t;
            } else if (line.startsWith("## ")) {
                body = new StringBuilder();
                slides.add(new String[]{t, null});
            } else if (body != null) {
                body.append(t).append('\n');
                slides.get(slides.size() - 1)[1] = body.toString();
            }
        }
        slides.add(0, new String[]{title, ""});
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try (ZipOutputStream z = new ZipOutputStream(out)) {
                StringBuilder types = new StringBuilder(XML + "<Types xmlns=\"http://schemas.openxmlformats.org/package/2006/content-types\">"
                        + "<Default Extension=\"rels\" ContentType=\"application/vnd.openxmlformats-package.relationships+xml\"/>"
                        + "<Default Extension=\"xml\" ContentType=\"application/xml\"/>"
                        + "<Override PartName=\"/ppt/presentation.xml\" ContentType=\"" + CT + "presentationml.presentation.main+xml\"/>"
                        + "<Override PartName=\"/ppt/slideMasters/slideMaster1.xml\" ContentType=\"" + CT + "presentationml.slideMaster+xml\"/>"
                        + "<Override PartName=\"/ppt/slideLayouts/slideLayout1.xml\" ContentType=\"" + CT + "presentationml.slideLayout+xml\"/>"
                        + "<Override PartName=\"/ppt/theme/theme1.xml\" ContentType=\"" + CT + "theme+xml\"/>");
                StringBuilder ids = new StringBuilder();
                StringBuilder rels = new StringBuilder(XML + "<Relationships xmlns=\"http://schemas.openxmlformats.org/package/2006/relationships\">"
                        + rel(1, "slideMaster", "slideMasters/slideMaster1.xml") + rel(2, "theme", "theme/theme1.xml"));
                for (int i = 0; i < slides.size(); i++) {
                    types.append("<Override PartName=\"/ppt/slides/slide").append(i + 1).append(".xml\" ContentType=\"").append(CT).append("presentationml.slide+xml\"/>");
                    ids.append("<p:sldId id=\"").append(256 + i).append("\" r:id=\"rId").append(i + 3).append("\"/>");
                    rels.append(rel(i + 3, "slide", "slides/slide" + (i + 1) + ".xml"));
                    String[] sl = slides.get(i);
                    entry(z, "ppt/slides/slide" + (i + 1) + ".xml", XML + "<p:sld" + NS + "><p:cSld><p:spTree>" + EMPTY_TREE
                            + box(2, "Title", i == 0 ? 2286000 : 457200, i == 0 ? 4400 : 3200, sl[0])
                            + (sl[1] == null || sl[1].isEmpty() ? "" : box(3, "Body", 1828800, 2000, sl[1]))
                            + "</p:spTree></p:cSld><p:clrMapOvr><a:masterClrMapping/></p:clrMapOvr></p:sld>");
                    entry(z, "ppt/slides/_rels/slide" + (i + 1) + ".xml.rels", rels(rel(1, "slideLayout", "../slideLayouts/slideLayout1.xml")));
                }
                entry(z, "[Content_Types].xml", types.append("</Types>").toString());
                entry(z, "_rels/.rels", rels(rel(1, "officeDocument", "ppt/presentation.xml")));
                entry(z, "ppt/presentation.xml", XML + "<p:presentation" + NS + "><p:sldMasterIdLst><p:sldMasterId id=\"2147483648\" r:id=\"rId1\"/></p:sldMasterIdLst>"
                        + "<p:sldIdLst>" + ids + "</p:sldIdLst><p:sldSz cx=\"12192000\" cy=\"6858000\"/><p:notesSz cx=\"6858000\" cy=\"9144000\"/></p:presentation>");
                entry(z, "ppt/_rels/presentation.xml.rels", rels.append("</Relationships>").toString());
                entry(z, "ppt/slideMasters/slideMaster1.xml", XML + "<p:sldMaster" + NS + "><p:cSld><p:bg><p:bgPr><a:solidFill><a:srgbClr val=\"" + rgb
                        + "\"/></a:solidFill><a:effectLst/></p:bgPr></p:bg><p:spTree>" + EMPTY_TREE + "</p:spTree></p:cSld>"
                        + "<p:clrMap bg1=\"lt1\" tx1=\"dk1\" bg2=\"lt2\" tx2=\"dk2\" accent1=\"accent1\" accent2=\"accent2\" accent3=\"accent3\" accent4=\"accent4\""
                        + " accent5=\"accent5\" accent6=\"accent6\" hlink=\"hlink\" folHlink=\"folHlink\"/>"
                        + "<p:sldLayoutIdLst><p:sldLayoutId id=\"2147483649\" r:id=\"rId1\"/></p:sldLayoutIdLst></p:sldMaster>");
                entry(z, "ppt/slideMasters/_rels/slideMaster1.xml.rels", rels(rel(1, "slideLayout", "../slideLayouts/slideLayout1.xml")
                        + rel(2, "theme", "../theme/theme1.xml")));
                entry(z, "ppt/slideLayouts/slideLayout1.xml", XML + "<p:sldLayout" + NS + " type=\"blank\"><p:cSld name=\"Blank\"><p:spTree>" + EMPTY_TREE
                        + "</p:spTree></p:cSld><p:clrMapOvr><a:masterClrMapping/></p:clrMapOvr></p:sldLayout>");
                entry(z, "ppt/slideLayouts/_rels/slideLayout1.xml.rels", rels(rel(1, "slideMaster", "../slideMasters/slideMaster1.xml")));
                entry(z, "ppt/theme/theme1.xml", theme(rgb));
            }
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String rel(int id, String type, String target) {
        return "<Relationship Id=\"rId" + id + "\" Type=\"" + REL + type + "\" Target=\"" + target + "\"/>";
    }

    private static String rels(String body) {
        return XML + "<Relationships xmlns=\"http://schemas.openxmlformats.org/package/2006/relationships\">" + body + "</Relationships>";
    }

    private static void entry(ZipOutputStream z, String name, String text) throws IOException {
        z.putNextEntry(new ZipEntry(name));
        z.write(text.getBytes(StandardCharsets.UTF_8));
        z.closeEntry();
    }

    private static String box(int id, String name, int y, int size, String text) {
        StringBuilder paras = new StringBuilder();
        for (String line : text.split("\n")) {
            if (line.isEmpty()) continue;
            paras.append("<a:p><a:r><a:rPr lang=\"zh-CN\" sz=\"").append(size).append("\"/><a:t>")
                    .append(line.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")).append("</a:t></a:r></a:p>");
        }
        return "<p:sp><p:nvSpPr><p:cNvPr id=\"" + id + "\" name=\"" + name + "\"/><p:cNvSpPr txBox=\"1\"/><p:nvPr/></p:nvSpPr>"
                + "<p:spPr><a:xfrm><a:off x=\"609600\" y=\"" + y + "\"/><a:ext cx=\"10972800\" cy=\"" + (id == 2 ? 1143000 : 4572000) + "\"/></a:xfrm>"
                + "<a:prstGeom prst=\"rect\"><a:avLst/></a:prstGeom></p:spPr><p:txBody><a:bodyPr wrap=\"square\"/><a:lstStyle/>" + paras + "</p:txBody></p:sp>";
    }

    private static String theme(String rgb) {
        StringBuilder c = new StringBuilder("<a:clrScheme name=\"Stub\"><a:dk1><a:srgbClr val=\"000000\"/></a:dk1><a:lt1><a:srgbClr val=\"FFFFFF\"/></a:lt1>"
                + "<a:dk2><a:srgbClr val=\"333333\"/></a:dk2><a:lt2><a:srgbClr val=\"EEEEEE\"/></a:lt2>");
        for (int i = 1; i <= 6; i++) c.append("<a:accent").append(i).append("><a:srgbClr val=\"").append(rgb).append("\"/></a:accent").append(i).append('>');
        c.append("<a:hlink><a:srgbClr val=\"0563C1\"/></a:hlink><a:folHlink><a:srgbClr val=\"954F72\"/></a:folHlink></a:clrScheme>");
        String font = "<a:latin typeface=\"Arial\"/><a:ea typeface=\"\"/><a:cs typeface=\"\"/>";
        String fill = "<a:solidFill><a:schemeClr val=\"phClr\"/></a:solidFill>";
        String ln = "<a:ln w=\"9525\">" + fill + "</a:ln>";
        String eff = "<a:effectStyle><a:effectLst/></a:effectStyle>";
        return XML + "<a:theme xmlns:a=\"http://schemas.openxmlformats.org/drawingml/2006/main\" name=\"Stub\"><a:themeElements>" + c
                + "<a:fontScheme name=\"Stub\"><a:majorFont>" + font + "</a:majorFont><a:minorFont>" + font + "</a:minorFont></a:fontScheme>"
                + "<a:fmtScheme name=\"Stub\"><a:fillStyleLst>" + fill + fill + fill + "</a:fillStyleLst><a:lnStyleLst>" + ln + ln + ln
                + "</a:lnStyleLst><a:effectStyleLst>" + eff + eff + eff + "</a:effectStyleLst><a:bgFillStyleLst>" + fill + fill + fill
                + "</a:bgFillStyleLst></a:fmtScheme></a:themeElements></a:theme>";
    }
}
