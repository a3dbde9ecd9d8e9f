package com.quadarix.mapssdk;

/**
 * File names for cached downloads.
 */
final class FileNameGenerator
{
    private FileNameGenerator()
    {
    }

    /** The URL with every character that a file name can't hold replaced by '_'. */
    static String generate(String url)
    {
        return url.replaceFirst("^[a-zA-Z]+://", "").replaceAll("[^A-Za-z0-9._?=-]", "_");
    }

    /** The same, without the query, so that one resource keeps one file whatever is asked. */
    static String generateFileName(String url)
    {
        return generate(url).replaceAll("\\?.*$", "");
    }
}
