/*
 * Hosts the lock screen with a view model from Koin. At creation it hands the view model any
 * package name passed in the launching intent, and it declares no options menu.
 */
package com.sellenia.edlock.component.lock

import android.os.Bundle
import app.ui.binding.PlainBinding
import app.core.main.component.lock.LockViewModel
import com.sellenia.edlock.base.view.BaseActivity
import com.sellenia.edlock.R
import org.koin.androidx.viewmodel.ext.android.viewModel

class LockActivity : BaseActivity<PlainBinding, LockViewModel>(){

  override val viewModel: LockViewModel by viewModel()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // Without this extra, no locked package is set on the view model.
    if (intent.hasExtra("lock_package_name")) {
      viewModel.setLockedPackage(intent.getStringExtra("lock_package_name"))
    }
  }

  override val menuId: Int?
    get() = null

  override val layoutId: Int
    get() = R.layout.activity_lock

  override fun onSetupComplete() {
  }
}
