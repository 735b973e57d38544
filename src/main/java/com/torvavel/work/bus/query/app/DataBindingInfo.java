package com.torvavel.work.bus.query.app;

import androidx.databinding.BindingBuildInfo;

/**
 * This class is empty on purpose; only its annotation matters to the data binding build.
 */
@BindingBuildInfo
public class DataBindingInfo {

}
