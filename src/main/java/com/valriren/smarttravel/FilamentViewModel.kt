/*
 * Declares a view model with no members of its own, relying wholly on BaseViewModel.
 */
package com.valriren.smarttravel

import com.valriren.common.base.BaseViewModel

class FilamentViewModel : BaseViewModel() {

}
