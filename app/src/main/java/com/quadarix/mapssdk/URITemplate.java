package com.quadarix.mapssdk;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A URL with {name} placeholders. generate puts in the values, URL-encoded; a placeholder without
 * a value becomes empty. The result goes through SdkHosts, the setting for the SDK's hosts.
 */
final class URITemplate
{
    private static final Pattern PLACEHOLDER = Pattern.compile("\\{(\\w+)\\}");
    private String template;

    URITemplate()
    {
    }

    URITemplate(String template)
    {
        this.template = template;
    }

    final void setTemplate(String template)
    {
        this.template = template;
    }

    final String generate(Map<String, String> values)
    {
        Matcher m = PLACEHOLDER.matcher(template);
        StringBuffer out = new StringBuffer();
        while (m.find())
        {
            String v = values != null ? values.get(m.group(1)) : null;
            m.appendReplacement(out, Matcher.quoteReplacement(v == null ? "" : encode(v)));
        }
        m.appendTail(out);
        return SdkHosts.resolve(out.toString());
    }

    private static String encode(String v)
    {
        try
        {
            return URLEncoder.encode(v, "UTF-8").replace("+", "%20").replace("%2C", ",").replace("%7C", "|");
        }
        catch (UnsupportedEncodingException e)
        {
            return v;
        }
    }
}
