/*
 * Empty ViewModel that inherits all its behaviour from CommonViewModel.
 */
package com.valriren.smarttravel.ui.viewmodel.mine

import com.valriren.smarttravel.ui.viewmodel.CommonViewModel

class NaviEndViewModel : CommonViewModel()  {
}
