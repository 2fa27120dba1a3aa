/*
 * Shows a school's contact details bound from the view model and turns taps into outgoing intents:
 * the website row opens the URL, the email row opens a mailto address and the phone row places a
 * call. The call goes through callContactSchool, which checks the CALL_PHONE permission first. If
 * the permission is missing, permissionLauncher asks for it and, once it is granted, runs
 * callContactSchool again. The website and email handlers read contactInfo at tap time, so they
 * start nothing while it is still null.
 */
package uk.co.renretra.ui.contact_school

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import base.BaseFragment
import app.databinding.ContactSchoolBinding
import app.calendar.CalendarBaseItem as ViewModelState
import uk.co.renretra.renretra.R

class ContactSchoolFragment : BaseFragment<ContactSchoolBinding,ViewModelState, ContactSchoolViewModel>() {
    companion object {
        const val INITIAL_VALUE = 0
    }

    override val layoutId = R.layout.fragment_contact_school

    fun isUseViewModelBinding() = true

    override val viewModel by viewModels<ContactSchoolViewModel>()


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Assigning the view model lets the layout's binding expressions read its observable
        // fields.
        binding.viewModel = viewModel
        binding.websiteView.setOnClickListener {
            viewModel.contactInfo.get()?.url?.let { url ->
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            }
        }
        binding.phoneView.setOnClickListener {
            callContactSchool()
        }
        binding.emailView.setOnClickListener {
            viewModel.contactInfo.get()?.email?.let { email ->
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("mailto:$email")))
            }
        }

    }


    private fun callContactSchool() {
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.CALL_PHONE
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            val  text = viewModel.contactInfo.get()?.phone
            // A null or empty phone number returns quietly, so no intent with a bare "tel:" URI is
            // started.
            if (text.isNullOrEmpty()) return
            val intent = Intent(Intent.ACTION_CALL, Uri.parse("tel:$text"))
            startActivity(intent)
        } else {
            permissionLauncher.launch(Manifest.permission.CALL_PHONE)
        }
    }

    /**
     * As a property initializer, the registration runs while the fragment is being constructed,
     * which is early enough for the Activity Result API.
     */
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted: Boolean ->

        if (isGranted) {
            // The permission check now passes, so the call goes ahead; a denial does nothing.
            callContactSchool()
        }
    }



}
