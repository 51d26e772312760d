/*
 * STAND-IN for libsqlcipher.so, the native part of sqlcipher-android.
 * DatabaseAdapter loads it with System.loadLibrary("sqlcipher") before its first SQLCipher call.
 * On the JVM under Robolectric the SQLCipher classes are the Java stand-ins in
 * stubs/java/net/zetetic/database/sqlcipher, which need no native code, so this library is empty:
 * it only lets that load succeed. The build compiles it for the machine it runs on
 * (cc -shared -fPIC) and puts its folder on java.library.path.
 */
