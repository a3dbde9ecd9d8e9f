package com.quadarix.mapssdk;

/**
 * Placeholder for the shared instance of the displayRules service
 */
final class SharedServiceHolder
{
    /**
     * Instance of a shared display rules  manager
     */
    DisplayRuleManager2 service;

    SharedServiceHolder()
    {
        service = new DisplayRuleManager2();
    }
}
