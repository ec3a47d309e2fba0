/*
 * Video player screen view model, adding nothing to BaseViewModel.
 */
package com.valriren.smarttravel.ui.viewmodel.service

import com.valriren.common.base.BaseViewModel

class VideoPlayerViewModel : BaseViewModel()
