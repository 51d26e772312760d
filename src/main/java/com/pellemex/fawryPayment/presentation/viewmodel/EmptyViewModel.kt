package com.pellemex.fawryPayment.presentation.viewmodel

import com.pellemex.mvvm.base.BaseViewModel

/** A view model with no state, for screens whose base class asks for one they don't use. */
class EmptyViewModel : BaseViewModel()
