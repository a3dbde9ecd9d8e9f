/*
 * Runs submitted tasks one at a time, in submission order, on this instance's single worker
 * thread.
 */
package com.quadarix.mapssdk;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

class SerialExecutor {

  private final ExecutorService executor = Executors.newSingleThreadExecutor();
  static final String TAG = "af";

  final void execute( Runnable task ) {
    executor.execute( task );
  }

}
