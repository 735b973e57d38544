package app.hilt.deps;

import dagger.hilt.android.HiltAndroidApp;
import dagger.hilt.internal.aggregatedroot.AggregatedRoot;

/**
 * Aggregated root for com.torvavel.work.bus.query.App, the @HiltAndroidApp application whose
 * component tree AppComponentTreeDeps lists.
 */
@AggregatedRoot(
    root = "com.torvavel.work.bus.query.App",
    rootPackage = "com.torvavel.work.bus.query",
    originatingRoot = "com.torvavel.work.bus.query.App",
    originatingRootPackage = "com.torvavel.work.bus.query",
    rootAnnotation = HiltAndroidApp.class,
    rootSimpleNames = "App",
    originatingRootSimpleNames = "App"
)
public class HiltAppRoot {}
