package com.quadarix.mapssdk;

import java.util.List;

/**
 * The categories of a solution.
 */
public class CategoryCollection
{
    final List<Category> categories;

    CategoryCollection(List<Category> categories)
    {
        this.categories = categories;
    }

    public List<Category> getCategories()
    {
        return categories;
    }

    /** The category with the key, or null. */
    public Category getCategory(String key)
    {
        for (Category c : categories)
        {
            if (c.getKey().equals(key))
            {
                return c;
            }
        }
        return null;
    }
}
