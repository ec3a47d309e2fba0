/*
 * Declares a view model with no members of its own beyond what BaseViewModel supplies.
 */
package com.valriren.smarttravel.ui.viewmodel.rescue

import com.valriren.common.base.BaseViewModel

class RescueEvaluateViewModel : BaseViewModel(){
}
