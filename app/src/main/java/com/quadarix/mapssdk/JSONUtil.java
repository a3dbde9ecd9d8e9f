package com.quadarix.mapssdk;

/**
 * Checks on JSON text.
 */
final class JSONUtil
{
    private JSONUtil()
    {
    }

    /** Blank, null, or an empty array or object. */
    static boolean isEmpty(String json)
    {
        if (json == null)
        {
            return true;
        }
        String t = json.replaceAll("\\s", "");
        return t.isEmpty() || t.equals("[]") || t.equals("{}") || t.equals("null");
    }
}
