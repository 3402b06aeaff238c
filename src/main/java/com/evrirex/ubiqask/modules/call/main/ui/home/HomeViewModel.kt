/*
 * Stateless ViewModel; AskMainFragment obtains it scoped to the hosting activity.
 */
package com.evrirex.ubiqask.modules.call.main.ui.home

import androidx.lifecycle.ViewModel

class HomeViewModel : ViewModel()
