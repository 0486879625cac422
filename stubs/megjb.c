/* Stand-in for the billing SDK's native library libmegjb.so, which cannot be had:
 * empty, so that System.loadLibrary("megjb") in CmgameApplication finds a library. */
