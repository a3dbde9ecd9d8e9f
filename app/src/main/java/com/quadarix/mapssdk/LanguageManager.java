/*
 * Keeps one process-wide language for the SDK and applies a requested language only when a
 * solution is set, content isn't synchronizing and the solution lists that language. A request
 * made too early is stored as pendingLanguage and retried once QuadaRix reports ready; a later
 * request replaces an earlier pending one. Static listener lists are told before and after each
 * applied change. setSolution and applyLanguage are the points where a pending language is finally
 * resolved, with the solution default and then "en" as fallbacks.
 */
package com.quadarix.mapssdk;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * @exclude
 */
class LanguageManager
{
   /**
    * Static, so listeners survive a new initialize(); the add methods skip a listener already
    * present, and only reset() empties them.
    */
   private final static List<OnLanguageDidChangeListener>   didChangeListeners   = new ArrayList<>();
   private final static List<OnLanguageWillChangeListener>  willChangeListeners  = new ArrayList<>();

   /**
    * Created lazily by getInstance(); initialized is set only after the constructor returns.
    */
   private static LanguageManager instance = null;
   private static boolean initialized = false;

   static final String LOG_TAG = "av";

   /**
    * Only changeLanguage sets this to a non-null value, and always lower-cased.
    */
   String currentLanguage = null;
   Solution solution = null;
   Locale locale = null;
   /**
    * Last requested language not yet applied; a successful change clears it.
    */
   String pendingLanguage = null;

   /**
    * Keeps the number of ready listeners registered for queued changes at one, however many
    * requests arrive while changes are blocked.
    */
   private boolean languageChangeQueued = false;

   private LanguageManager()
   {
      String lang2Set;
      // Field initializers run first, so pendingLanguage is null here and the device-locale branch
      // is always taken.
      if ( hasPendingLanguage() )
      {
         lang2Set = pendingLanguage;
      }
      else
      {
         lang2Set = Locale.getDefault().getLanguage();
         pendingLanguage = lang2Set;
      }
      if ( lang2Set == null )
      {
         lang2Set = getDefaultLanguage();
         pendingLanguage = lang2Set;
      }
      // At construction solution is null, so this call cannot apply the language; it is queued as
      // pending. Example: device locale "de" gives pendingLanguage "de", applied later only if the
      // solution lists "de".
      setLanguage( lang2Set );
   }

   static boolean isInitialized()
   {
      return initialized;
   }

   static void initialize()
   {
      instance = new LanguageManager();
      if ( dbglog.isDeveloperMode() )
      {
         dbglog.LogI( LOG_TAG, "Initialized a new LanguageManager" );
      }
      initialized = true;
   }

   private boolean hasPendingLanguage()
   {
      return pendingLanguage != null;
   }

   /**
    * Resolves the pending language with fallbacks: the pending one if the solution lists it, else
    * the solution default, else "en". Example: pending "fr", solution lists "en" and "da" with
    * default "da", so setLanguage("da") is called. With no solution, "en" is passed, and since
    * changes are blocked without a solution, "en" just becomes the pending language.
    */
   final void applyLanguage()
   {
      if ( pendingLanguage == null )
      {
         return;
      }

      boolean languageAvailable = solution != null && isLanguageAvailable( pendingLanguage );
      if ( languageAvailable )
      {
         setLanguage( pendingLanguage );
      }
      else
      {
         if( solution != null && solution.getDefaultLanguage() != null )
         {
            setLanguage(solution.getDefaultLanguage());
         }
         else
         {
            setLanguage(getDefaultLanguage());
         }
      }
   }

   static LanguageManager getInstance()
   {
      if (!initialized)
      {
         initialize();
      }
      return instance;
   }

   /**
    * The solution default is applied only when nothing is current or pending; passing null as the
    * current language makes the same-language check always pass.
    */
   final void setSolution( Solution solution )
   {
      this.solution = solution;
      if( solution.getDefaultLanguage() != null && currentLanguage == null && pendingLanguage == null )
      {
         changeLanguage( null, this.solution.getDefaultLanguage() );
      }
   }

   /**
    * Argument order here is (old, new), while notifyDidChange takes (new, old).
    */
   private static void notifyWillChange( String currentLang, String newLang )
   {
      for ( OnLanguageWillChangeListener listener : willChangeListeners )
      {
         if ( listener != null )
         {
            listener.onLanguageWillChange( currentLang, newLang );
         }
      }
   }

   private static void notifyDidChange( String lang, String oldLang )
   {
      for ( OnLanguageDidChangeListener listener : didChangeListeners )
      {
         if ( listener != null )
         {
            listener.onLanguageDidChange( lang, oldLang );
         }
      }
   }

   /**
    * Returns true when the language was applied or already current; false when it was queued or is
    * not available.
    */
   final boolean setLanguage( String _lang )
   {
      return changeLanguage( currentLanguage, _lang );
   }

   private boolean changeLanguage( String _currentLang, String _newLang )
   {
      // A null current language always counts as a change; "EN" and "en" count as the same, so
      // nothing is notified.
      if( _currentLang == null || !_currentLang.equalsIgnoreCase( _newLang ) )
      {
         if ( canChangeLanguage() )
         {
            // The requested language is the one applied; a queued request is passed in as _newLang.
            String lang2Set = _newLang;
            // Lower-casing keeps currentLanguage, the Locale and the availability check on one
            // spelling.
            lang2Set = lang2Set.toLowerCase();

            if ( isLanguageAvailable(lang2Set) )
            {
               // Will-listeners run while currentLanguage still holds the old value; did-listeners
               // run after the state is updated.
               notifyWillChange( _currentLang, lang2Set );
               currentLanguage = lang2Set;
               locale = new Locale( lang2Set );
               pendingLanguage = null;
               notifyDidChange( lang2Set, _currentLang );
               return true;
            }
            else
            {
               if ( dbglog.isDeveloperMode() )
               {
                  dbglog.LogI( LOG_TAG, "Language wasn't changed due to invalid language" );
               }
            }
         }
         else
         {
            // A newer blocked request overwrites an older pending one, so only the latest is
            // retried.
            pendingLanguage = _newLang;

            if ( dbglog.isDeveloperMode() )
            {
               dbglog.LogI( LOG_TAG, "Queing a language change: " + _newLang );
            }

            // The flag is cleared inside the ready callback, so a request queued again from there
            // registers a fresh listener.
            if ( !languageChangeQueued )
            {
               languageChangeQueued = true;

               QuadaRix.addOnQuadaRixReadyListener(() ->
               {
                  if ( languageChangeQueued )
                  {
                     languageChangeQueued = false;
                     // Only a language still pending is applied: one already applied (e.g. by
                     // applyLanguage) or replaced by a later setLanguage must not come back.
                     if ( hasPendingLanguage() )
                     {
                        setLanguage( pendingLanguage );
                     }
                  }
               });
            }
         }
      }
      else
      { // Switching to the same language as the current
         return true;
      }

      return false;
   }

   /**
    * Both conditions are needed: a solution to check availability against, and no content
    * synchronization in progress.
    */
   private boolean canChangeLanguage()
   {
      if ( dbglog.isDeveloperMode() )
      {
         dbglog.LogI( LOG_TAG, "Is Synchronizing : " + QuadaRix.isSynchronizingContent() + " Has solution: " + ( solution != null ) );
      }
      return !QuadaRix.isSynchronizingContent() && solution != null;
   }

   /**
    * Falls back to "en" until a language has been applied.
    */
   final String getLanguage2()
   {
      return currentLanguage != null ? currentLanguage : getDefaultLanguage();
   }

   static void addWillChangeListener(OnLanguageWillChangeListener listener)
   {
      if ( !willChangeListeners.contains(listener) )
      {
         willChangeListeners.add(listener);
      }
   }

   static void addDidChangeListener(OnLanguageDidChangeListener listener)
   {
      if ( !didChangeListeners.contains(listener) )
      {
         didChangeListeners.add(listener);
      }
   }

   /**
    * Device language first, then "en"; the list holds "en" twice when the device language is
    * English.
    */
   static List<String> getPreferredLanguages()
   {
      List<String> preferredLanguages = new ArrayList<>();

      // get the default language
      preferredLanguages.add(Locale.getDefault().getLanguage());
      // add fall back language, English
      preferredLanguages.add(getDefaultLanguage());

      return preferredLanguages;
   }

   static String getDefaultLanguage()
   {
      return "en";
   }

   /**
    * Clears state and listeners but keeps the instance, initialized and languageChangeQueued as
    * they are.
    */
   final void reset()
   {
      solution = null;
      pendingLanguage = null;
      locale = null;
      currentLanguage = null;
      didChangeListeners.clear();
      willChangeListeners.clear();
   }

   private boolean isLanguageAvailable( String language )
   {
      // Codes shorter than two characters are rejected before any lookup; for example "e" returns
      // false.
      if ( language.length() < 2 )
      {
         if ( dbglog.isDeveloperMode() )
         {
            dbglog.LogW( LOG_TAG, "Language format not valid" );
         }
         return false;
      }
      boolean languageAvailable = false;
      // With no solution or no language list the result stays false; matching ignores case, so
      // "DA" matches "da".
      if( solution != null && solution.getAvailableLanguages() != null )
      {
         for ( String availableLanguage : solution.getAvailableLanguages() )
         {
            if ( language.equalsIgnoreCase( availableLanguage ) )
            {
               languageAvailable = true;
               break;
            }
         }
         if ( !languageAvailable )
         {
            if ( dbglog.isDeveloperMode() )
            {
               dbglog.LogW( LOG_TAG, "Language not available for solution" );
            }
         }
      }
      return languageAvailable;
   }
}
