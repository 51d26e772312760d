package dagger.hilt.internal.aggregatedroot.codegen;

import dagger.hilt.android.HiltAndroidApp;
import dagger.hilt.internal.aggregatedroot.AggregatedRoot;

/**
 * Marks App as the Hilt root whose component tree App_ComponentTreeDeps describes.
 */
@AggregatedRoot(
    root = "com.pellemex.Application.App",
    rootPackage = "com.pellemex.Application",
    originatingRoot = "com.pellemex.Application.App",
    originatingRootPackage = "com.pellemex.Application",
    rootAnnotation = HiltAndroidApp.class,
    rootSimpleNames = "App",
    originatingRootSimpleNames = "App"
)
public class _com_pellemex_Application_App {
}
