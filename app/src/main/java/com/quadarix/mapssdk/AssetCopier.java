/*
 * Copies the APK's bundled assets into app storage through FileCache, starting from an optional
 * assets root. copyAssets lists the root, sends names containing a dot to copyAssetFile and the
 * rest to copyAssetDirectory, which opens every entry of that folder, one level down, as a file.
 * Each copy reports success, and the overall result is true only if none failed. The root and
 * destination paths live in static fields that a later call keeps when it passes an empty value.
 */
package com.quadarix.mapssdk;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

class AssetCopier {

    private static String filesDir;

    /**
     * Set to the files directory plus cacheRoot, e.g. cacheRoot "maps" gives filesDir + "/maps";
     * it keeps its previous value when a call passes an empty cacheRoot.
     */
    private static String destPath = "";

    /**
     * Folder inside the APK assets to list; the empty default lists the assets root itself, and an
     * empty argument leaves the last non-empty root in place.
     */
    private static String assetsRoot = "";

    public static final String TAG = "b";



    static boolean copyAssets(Context context, String assetsRoot, String cacheRoot) {
        List<Boolean> cpyResults;

        boolean retVal;
        filesDir = context.getFilesDir().getPath();

        //Assign path variables if passed in parameters exist
        if (!TextUtils.isEmpty(cacheRoot)) {
            destPath = filesDir + File.separator + cacheRoot;
        }

        if (!TextUtils.isEmpty(assetsRoot)) {
            AssetCopier.assetsRoot = assetsRoot;
        }

        try {
            String[] assets = context.getAssets().list(AssetCopier.assetsRoot);

            //Check if there are files in the assets folder.
            if (assets == null) {
                if( dbglog.isDeveloperMode() ) {
                    dbglog.LogI(TAG, "Assets folder is empty" );
                }
                // A missing listing counts as failure; an empty array instead gives true, since
                // the empty result list holds no false.
                return false;
            } else {
                cpyResults = new ArrayList<>( assets.length );
            }

            // An empty root means the assets root itself: no prefix, so no leading separator.
            String root = TextUtils.isEmpty( AssetCopier.assetsRoot ) ? null : AssetCopier.assetsRoot;
            for( String assetName : assets ) {
                // Names with a dot are taken as files and names without one as folders.
                if( assetName.contains( "." ) ) {
                    cpyResults.add( copyAssetFile( context, assetName, root ) );
                } else {
                    cpyResults.add( copyAssetDirectory( context, root == null ? assetName : root + File.separator + assetName ) );
                }
            }

            retVal = !cpyResults.contains( false );
        }
        catch (IOException e) {
            e.printStackTrace();
            retVal = false;
        }
        return retVal;
    }

    private static boolean copyAssetDirectory( Context context, String subDir ) throws IOException {
        String[] assets = context.getAssets().list( subDir );
        List<Boolean> assetCpyResults;
        FileCache.getInstance();
        FileCache.createDirectory( subDir );
        if( assets == null ) {
            if( dbglog.isDeveloperMode() ) {
                dbglog.LogI( TAG, "Asset Subdirectory is empty : " + subDir );
            }
            return false;
        } else {
            assetCpyResults = new ArrayList<>( assets.length );
        }
        for( String assetName : assets ) {
            assetCpyResults.add( copyAssetFile( context, assetName, subDir ) );
        }
        return ( !assetCpyResults.contains( false ) );
    }

    private static boolean copyAssetFile( Context context, String assetPath, String subFolder ) throws IOException {
        InputStream in = null;
        // With a subfolder the asset is opened as subFolder/assetPath but saved under the bare
        // name inside that subfolder; with null it is read and saved at the top level.
        String assetPathFull = assetPath;

        if( subFolder != null ) {
            assetPathFull = subFolder + File.separator + assetPath;
        }

        in = context.getAssets().open( assetPathFull );

        if( subFolder != null ) {
            FileCache.getInstance();
            FileCache.createDirectory( subFolder );
        }

        FileCache.getInstance();
        // A null return from saveFile marks this copy as failed.
        return ( FileCache.saveFile( assetPath, subFolder, in ) != null );

    }
}
