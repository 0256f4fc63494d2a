/*
 * Holds a built-in error page for a web view that could not load its content. The page shows a
 * network-problem message with a reload button, and all its styles and script are inline, so it
 * loads without the network.
 */
package com.prirodex.xuetang.common.webview;

public class WebConstant {

	public static final String ERROR_HTML="<!DOCTYPE html>\n" +
			"<html lang=\"en\">\n" +
			"    <head>\n" +
			"        <meta charset=\"UTF-8\">\n" +
			"        <title>网页无法打开</title>\n" +
			"        <meta\n" +
			"                name=\"viewport\"\n" +
			"                content=\"width=device-width, initial-scale=1, maximum-scale=1, user-scalable=no\">\n" +
			"        <style>\n" +
			"        .container{text-align:center;font-size:15px;}\n" +
			"        .container p{position:relative;top:-5px;font-size:16px;color:#aaa;font-weight:120;padding-top:140px;}\n" +
			"        .container a.btn{position:relative;top:-5px;font-size:16px;display:inline-block;padding:7px 14px;color:#773084;border:1px solid #773084;text-decoration: none;border-radius:5px;}\n" +
			"        .container a:hover {\n" +
			"\t\t\tcolor:#ffffff;\n" +
			"\t\t\tbackground: #773084;\n" +
			"\t\t\ttext-decoration:none;\n" +
			"\t\t}\n" +
			"\t\t.container a:active {\n" +
			"\t\t\tcolor:#ffffff;\n" +
			"\t\t\tbackground: #773084;\n" +
			"\t\t\ttext-decoration:none;\n" +
			"\t\t}\n" +
			"\n" +
			"        </style>\n" +
			"        <script type=\"text/javascript\">\n" +
			"        function reload() {\n" +
			"            location.href=\"app://reload\"\n" +
			"        }\n" +
			"\n" +
			"        </script>\n" +
			"    </head>\n" +
			"    <body>\n" +
			"        <div class=\"container\">\n" +
			"            <p>网络连接不畅，请检查网络</p>\n" +
			"            <a\n" +
			"                    class=\"btn\"\n" +
			"                    onclick=\"reload()\">重新加载\n" +
			"            </a>\n" +
			"        </div>\n" +
			"    </body>\n" +
			"</html>";

}
