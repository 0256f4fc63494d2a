/*
 * Prepares rich-text HTML for display in a WebView. Each public method returns an empty string for
 * null input, sanitizes the content with a Jsoup safelist, and wraps it in a page that loads a
 * local quill_core.css asset. It then reparses the page to force image sizing. getNewData stops
 * there. getArticleContent also adds a script for image preview through window.androidInterface
 * and for inline video. getArticleDetailContent does the same and appends a watermark query to
 * each image URL that is not a data URI.
 */
package com.prirodex.xuetang.videoClass.view;

import com.qiniu.android.utils.UrlSafeBase64;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.safety.Safelist;
import org.jsoup.select.Elements;

/**
 * 说明:
 * 1. 处理富文本内容的格式化
 */
public class RichTextUtil {

    /**
     * Allows the relaxed set plus span, s, iframe, video and source, with class and style on every
     * tag. The protocol lists keep only http or https sources, plus data for img, and drop src
     * values with other schemes. The callers add their script and onclick handler after this step,
     * so those are not stripped.
     */
    private static String cleanContent(String content) {
        Safelist safelist = Safelist.relaxed()
                .addTags("span", "s", "iframe", "video", "source")
                .addAttributes(":all", "class", "style")
                .addAttributes("iframe", "src", "frameborder", "allowfullscreen")
                .addAttributes("video", "src", "controls", "poster")
                .addAttributes("source", "src", "type")
                .addProtocols("img", "src", "http", "https", "data")
                .addProtocols("iframe", "src", "http", "https")
                .addProtocols("video", "src", "http", "https")
                .addProtocols("source", "src", "http", "https");
        // With pretty printing off, the cleaned markup is kept as written, without added
        // indentation or newlines that could change inline spacing.
        Document.OutputSettings settings = new Document.OutputSettings().prettyPrint(false);
        return Jsoup.clean(content, "", safelist, settings);
    }

    /**
     * 处理img标签的宽高
     * @param content   文本内容
     */
    public static String getNewData(String content){
        // Null returns the empty string with no page wrapper, while empty input still gets the
        // full page.
        if(content == null){
            content = "";
            return content;
        }
        content = cleanContent(content);
        String head = "<html>" +
                "<head>" +
                "<link rel=\"stylesheet\" href=\"file:///android_asset/quill_core.css\">" +
                "</head>" +
                "<body height=auto width=100%>" +
                "<div class='ql-editor content-detail' style='padding:0px'>" + content +"</div>" +
                "</body>" +
                "</html>";
        // 1. 替换图片宽高自适应
        Document doc = Jsoup.parse(head);
        // Jsoup.parse builds a full document, so this finds every img inside the content div.
        Elements imgElements = doc.select("img");

        // 替换处理img样式
        for(Element ele : imgElements){
            // The style attribute is replaced, not merged, so any inline style the image carried
            // is lost; max-width and height are also set as plain attributes.
            ele.attr("max-width", "100%").attr("height", "auto");
            ele.attr("style", "max-width:100%;height:auto;padding:0px;margin:0px");
        }
        return doc.toString();
    }



    /**
     * name becomes part of the watermark text drawn on each image.
     */
    public static String getArticleDetailContent(String content, String name) {
        if(content == null){
            return content = "";
        }
        content = cleanContent(content);
        // In the page script, fmContent turns each iframe into a video with inline-playback
        // attributes and sets each video's poster to its src plus '?vframe/jpg/offset/0'. It
        // writes the result back into #edit and collects every img src into previewImages.
        // Clicking an image whose src equals an entry calls androidInterface.openPreviewImg with
        // the list and that index. The Java loop below rewrites src first, so the list holds the
        // watermarked URLs.
        String head = "<html>\n" +
                "    <head>\n" +
                "        <link rel=\"stylesheet\" href=\"file:///android_asset/quill_core.css\">\n" +
                "        <meta http-equiv=\"Content-Type\" content=\"text/html; charset=utf-8\"/>\n" +
                "        <meta name=\"viewport\" content=\"width=device-width,user-scalable=no\"/>\n" +
                "    </head>\n" +
                "<body height=auto width=100%>\n" +
                "   <div class='ql-editor content-detail' style='padding:0px' id=\"edit\" onclick = onArticleContentClick(event)>"+ content +"</div>\n" +
                "<script type=\"text/javascript\">\n" +
                "function onArticleContentClick(e){\n" +
                "    if (e.target.tagName === 'IMG') {\n" +
                "        let str = e.target.src\n" +
                "        for (var i = 0; i < previewImages.length; i++) {\n" +
                "            if (previewImages[i] === str) {\n" +
                "                window.androidInterface.openPreviewImg(previewImages, i)\n" +
                "                return\n" +
                "            }\n" +
                "        }\n" +
                "    }\n" +
                "    var action = \"success\";\n" +
                "}\n" +
                "\n" +
                "var previewImages = []\n" +
                "\n" +
                "function getImgWithEditCont(cont) {\n" +
                "    cont.replace(/<img [^>]*src=['\"]([^'\"]+)[^>]*>/g, (match, capture) => {\n" +
                "        previewImages.push(capture)\n" +
                "    })\n" +
                "}\n" +
                "\n" +
                "function fmContent(cont) {\n" +
                "    var content = cont\n" +
                "    content = content.replace(/<iframe/g, '<video').replace(/<\\/iframe\\>/g, '</video>')\n" +
                "    content = content.replace(/<video/g, '<video x5-video-player-type=\"h5-page\" x5-playsinline controls playsinline=\"true\" webkit-playsinline=\"true\" ')\n" +
                "    var div = document.createElement('div')\n" +
                "    div.innerHTML = content\n" +
                "    var videos = div.querySelectorAll('video')\n" +
                "    videos.forEach(v => {\n" +
                "        v.poster = v.src + '?vframe/jpg/offset/0'\n" +
                "    })\n" +
                "    document.getElementById('edit').innerHTML = div.innerHTML\n" +
                "    getImgWithEditCont(div.innerHTML)\n" +
                "}\n" +
                "fmContent(document.getElementById('edit').innerHTML)\n" +
                "</script>" +
                "</body>" +
                "</html>\n";
        //水印的拼接
        String bkcontent = "示例网校@"+name;
        // bkcontent joins a fixed prefix with name before it is encoded into each image URL below.
        Document doc = Jsoup.parse(head);
        Elements imgElements = doc.select("img");
        for(Element ele : imgElements){
            ele.attr("max-width", "100%").attr("height", "auto");
            ele.attr("style", "max-width:100%;height:auto;padding:0px;margin:0px");
            String strConcat = ele.attr("src");
            // regionMatches ignores case, so a src such as "DATA:image/png..." is skipped too.
            // Inline images get no watermark, and a src shorter than five characters is
            // watermarked.
            if (strConcat.regionMatches(true, 0, "data:", 0, 5)) {
                continue;
            }
            // The watermark text and the fill color are URL-safe Base64 encoded, the font is a
            // fixed encoded value, the size is 420 and the offsets are 20 and 20.
            String addWm = "?watermark/2/text/"+ UrlSafeBase64.encodeToString(bkcontent)+
                    "/font/U291cmNlIEhhbiBTYW5zIFND/fontsize/420/fill/"+UrlSafeBase64.encodeToString("#FFFFFF")+
                    "/dx/20/dy/20";
            // Joins with '&' when the URL already has a query: "a.jpg" becomes
            // "a.jpg?watermark/2/..." and "a.jpg?v=1" becomes "a.jpg?v=1&watermark/2/...".
            String strWm = strConcat + (strConcat.contains("?") ? "&" + addWm.substring(1) : addWm);
            ele.attr("src",strWm);
        }
        Elements videoElements = doc.select("video");
        for(Element ele : videoElements){
            // Videos already in the content get the inline-playback attributes that the script
            // also adds to converted iframes; x5-playsinline is set with an empty value.
            ele.attr("x5-playsinline", "");
            ele.attr("x5-video-player-type", "h5-page");          //X5内核下使用H5页面内播放
        }
        return doc.toString();
    }
    /**
     * Builds the same page and script as getArticleDetailContent but leaves image URLs unchanged,
     * so previews show images without a watermark.
     */
    public static String getArticleContent(String content) {
        if(content == null){
            return content = "";
        }
        content = cleanContent(content);
        String head = "<html>\n" +
                "    <head>\n" +
                "        <link rel=\"stylesheet\" href=\"file:///android_asset/quill_core.css\">\n" +
                "        <meta http-equiv=\"Content-Type\" content=\"text/html; charset=utf-8\"/>\n" +
                "        <meta name=\"viewport\" content=\"width=device-width,user-scalable=no\"/>\n" +
                "    </head>\n" +
                "<body height=auto width=100%>\n" +
                "   <div class='ql-editor content-detail' style='padding:0px' id=\"edit\" onclick = onArticleContentClick(event)>"+ content +"</div>\n" +
                "<script type=\"text/javascript\">\n" +
                "function onArticleContentClick(e){\n" +
                "    if (e.target.tagName === 'IMG') {\n" +
                "        let str = e.target.src\n" +
                "        for (var i = 0; i < previewImages.length; i++) {\n" +
                "            if (previewImages[i] === str) {\n" +
                "                window.androidInterface.openPreviewImg(previewImages, i)\n" +
                "                return\n" +
                "            }\n" +
                "        }\n" +
                "    }\n" +
                "    var action = \"success\";\n" +
                "}\n" +
                "\n" +
                "var previewImages = []\n" +
                "\n" +
                "function getImgWithEditCont(cont) {\n" +
                "    cont.replace(/<img [^>]*src=['\"]([^'\"]+)[^>]*>/g, (match, capture) => {\n" +
                "        previewImages.push(capture)\n" +
                "    })\n" +
                "}\n" +
                "\n" +
                "function fmContent(cont) {\n" +
                "    var content = cont\n" +
                "    content = content.replace(/<iframe/g, '<video').replace(/<\\/iframe\\>/g, '</video>')\n" +
                "    content = content.replace(/<video/g, '<video x5-video-player-type=\"h5-page\" x5-playsinline controls playsinline=\"true\" webkit-playsinline=\"true\" ')\n" +
                "    var div = document.createElement('div')\n" +
                "    div.innerHTML = content\n" +
                "    var videos = div.querySelectorAll('video')\n" +
                "    videos.forEach(v => {\n" +
                "        v.poster = v.src + '?vframe/jpg/offset/0'\n" +
                "    })\n" +
                "    document.getElementById('edit').innerHTML = div.innerHTML\n" +
                "    getImgWithEditCont(div.innerHTML)\n" +
                "}\n" +
                "fmContent(document.getElementById('edit').innerHTML)\n" +
                "</script>" +
                "</body>" +
                "</html>\n";
        Document doc = Jsoup.parse(head);
        Elements imgElements = doc.select("img");
        for(Element ele : imgElements){
            ele.attr("max-width", "100%").attr("height", "auto");
            ele.attr("style", "max-width:100%;height:auto;padding:0px;margin:0px");
        }
        Elements videoElements = doc.select("video");
        for(Element ele : videoElements){
            ele.attr("x5-playsinline", "");
            ele.attr("x5-video-player-type", "h5-page");          //X5内核下使用H5页面内播放
        }
        return doc.toString();
    }
}
