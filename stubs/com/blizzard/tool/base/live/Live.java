// Stand-in for the maker's base library (not served): its observable value is androidx's MutableLiveData.
package com.blizzard.tool.base.live;

import androidx.lifecycle.MutableLiveData;

public class Live<T> extends MutableLiveData<T> {
}
