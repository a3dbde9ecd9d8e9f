/*
 * Loads one image URL as a Bitmap: from the disk cache when a copy exists, from the network when
 * online, and otherwise it reports an offline error. load chooses the path. fetchFromNetwork sends
 * a conditional request, decodes a 200 body through MarkerIconFactory, writes it as PNG to the
 * file cache and the memory cache, and hands a 304 to fallbackToCache. getFilePath sets fileName
 * lazily, and isCachedOnDisk, load and the network callback all use it, so the name must be
 * settled before a disk check.
 */
package com.quadarix.mapssdk;

import android.graphics.Bitmap;

import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.quadarix.mapssdk.errors.MIError;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;

final class ImageDataLoader extends DataLoader {
  private String fileName;

  /**
   * The URL is set only here, since updateUrl leaves it unchanged; network-side failures are
   * reported with this onlineErrorCode.
   */
  ImageDataLoader( String url ) {
    this.url = url;
    onlineErrorCode = 4001;
  }

  @Override
  protected final void updateUrl() {
    // Do nothing
  }

  @Override
  protected final void loadDefault( OnMPDataReadyListener onMPDataReadyListener ) {
    load( url, onMPDataReadyListener );
  }

  /**
   * Images are read only from streams, so string input yields no value.
   */
  @Override
  protected final Object parseString( String string ) throws IOException, JsonIOException, JsonSyntaxException {
    return null;
  }

  @Override
  protected final Object parseStream( InputStream inputStream ) throws IOException, JsonIOException, JsonSyntaxException {
    return decodeBitmap( inputStream );
  }

  private Bitmap decodeBitmap( InputStream inputStream ) throws IOException, JsonIOException, JsonSyntaxException {
    return MarkerIconFactory.decodeBitmap( inputStream, url );
  }

  /**
   * FileCache is initialised before each existence check, and calling getFilePath first also fixes
   * fileName if it is still null.
   */
  @Override
  protected final boolean isCachedOnDisk() {
    String filePath = getFilePath();
    FileCache.init();
    return FileCache.exists( filePath, null );
  }

  @Override
  protected final void load( String url, OnMPDataReadyListener onMPDataReadyListener ) {
    // A cancelled loader stops here, without storing the listener or delivering anything.
    if ( isCancelled() ) {
      return;
    }
    listener = onMPDataReadyListener;

    // If there's no internet connection, we try to generate
    // a filename and then check if it's available.
    // If we are online, we always use the remote server to check
    // if the server version is newer.
    if ( !isCachedOnDisk() && Utils.isNotBlank( url ) && !MPConnectivityUtils.isOnline() ) {
      // When offline with no disk hit, the name is regenerated with everything from the first '?'
      // removed, so a generated name "icon.png?v=3" becomes "icon.png", and the checks below look
      // for that file instead.
      fileName = FileNameGenerator.generate( this.url ).replaceAll( "(\\?.*)", "" ).trim();
    }

    // Both flags are taken after any rename and are passed unchanged to the cache path or the
    // network path.
    boolean isOnDisk = isCachedOnDisk();
    boolean isInMemory = getMemoryValue() != null;

    // A disk copy is used whenever present, even online. Only without one does an online device go
    // to the network; otherwise the listener receives null with offlineErrorCode.
    if ( isCachedOnDisk() ) {
      fallbackToCache( url, isInMemory, isOnDisk );
    }
    else if ( !isCachedOnDisk() && MPConnectivityUtils.isOnline() ) {
      fetchFromNetwork( url, isInMemory, isOnDisk );
    } else  {
      if ( dbglog.isDeveloperMode() ) {
        dbglog.LogI( TAG, "No offline data available and no connection" );
      }
      deliver( null, new MIError( offlineErrorCode ) );
    }
  }

  @Override
  protected final String getFilePath() {
    // fileName is computed from url once and then kept, unless load has already replaced it with
    // the query-free form.
    if ( fileName == null ) {
      fileName = FileNameGenerator.generate( url );
    }
    // With API key "K" and name "n", the path is "K/images/n" on a '/' separator.
    return QuadaRix.getApiKeyOrEmpty() + File.separator + "images" + File.separator + fileName;
  }

  @Override
  protected final void fetchFromNetwork( String requestUrl, boolean isInMemory, boolean isOnDisk ) {
    ApiRequest.RequestBuilder requestBuilder = new ApiRequest.RequestBuilder( requestUrl );

    //if we have cache, let's ask if something is newer
    if ( readCachedText() != null ) {
      // The cached text is sent as the If-Modified-Since value, so the server can answer 304
      // instead of sending the image again.
      requestBuilder.ifModifiedSince = readCachedText();
    }
    //set caching metadata
    requestBuilder.withCacheDirectory( FileNameGenerator.generate( url ), QuadaRix.getAPIKey() + File.separator + "images" );

    UrlClientStreamListener networkClientStreamListener =
        ( request, stream, statusCode, statusMessage ) -> {

          // The callback checks for cancellation again because the request can finish after the
          // loader was cancelled.
          if ( isCancelled() ) {
            return;
          }

          Bitmap bitmapResult = null;
          MIError mError = null;

          try {

            if ( statusCode == 200 ) {
              if ( stream != null ) {
                bitmapResult = decodeBitmap( stream );
              }
              // A decoded image is written to disk as lossless PNG and stored in memory, and the
              // memory copy is the one delivered.
              if ( bitmapResult != null && !isCancelled() ) {
                ByteArrayOutputStream buffer = new ByteArrayOutputStream();
                bitmapResult.compress( Bitmap.CompressFormat.PNG, 100, buffer );
                FileCache.init();
                FileCache.write( getFilePath(), null, buffer.toByteArray() );
                putMemoryValue( bitmapResult );
                bitmapResult = (Bitmap) getMemoryValue();
              }
            } else if ( statusCode == 304 ) {
              // fallbackToCache gets the flags captured before the request, and the callback
              // returns at once, leaving delivery to that call.
              fallbackToCache( url, isInMemory, isOnDisk );
              return;
            } else if ( 400 <= statusCode && statusCode < 500 ) {
              // Client errors in the range 400 to 499 are delivered here with code 10 and the HTTP
              // status, bypassing the shared delivery below.
              mError = new MIError( 10, statusCode );
              if ( listener != null ) {
                listener.onMPDataReady( null, mError );
              }
              return;
            } else if ( isInMemory ) {
              // For any other status, the file copy is reloaded into memory when the memory flag
              // was set; otherwise the error carries onlineErrorCode and the status.
              bitmapResult = (Bitmap) loadFromFile();
              if ( bitmapResult != null ) {
                putMemoryValue( bitmapResult );
                bitmapResult = (Bitmap) getMemoryValue();
              }
            } else {
              mError = new MIError( onlineErrorCode, statusCode );
            }

            // A 200 with a missing or undecodable body arrives here with a null bitmap and no
            // error.
            if ( listener != null ) {
              listener.onMPDataReady( bitmapResult, mError );
            }

          } catch ( IOException e ) {
            // Read or write failures turn into a null result with onlineErrorCode; other exception
            // types are not caught here.
            if ( dbglog.isDeveloperMode() ) {
              dbglog.LogI( TAG, e.getMessage() );
            }
            if ( listener != null ) {
              listener.onMPDataReady( null, new MIError( onlineErrorCode ) );
            }
          }
        };

    //Add the request to the request queue
    NetworkClient.enqueueStream( requestBuilder.build(), networkClientStreamListener );
  }
}
