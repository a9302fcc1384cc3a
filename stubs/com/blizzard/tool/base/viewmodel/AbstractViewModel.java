// Stand-in for the maker's base library (not served): its view model base is androidx's ViewModel.
package com.blizzard.tool.base.viewmodel;

import androidx.lifecycle.ViewModel;

public abstract class AbstractViewModel extends ViewModel {
}
