package com.pellemex.mvvm.view.fragments.quran

import androidx.compose.runtime.Composable

// The Compose content that the account, profile and return-policy screens set on their
// ComposeViews: each shows its screen's content from ui/Profile.kt or ui/ReturnPolicy.kt in the
// Material theme.

@Composable
fun AccountSettingScreen() = accountSettingThemedContent()

@Composable
fun EditProfileScreen() = editProfileThemedContent()

/** The first delete step (confirm), shown by DeleteProfileFragment. */
@Composable
fun DeleteProfileScreen() = deleteProfileThemedContent()

/**
 * The deletion-mail step, shown by DeleteSendMailFragment. Its delete button asks the screen's
 * DeleteProfileViewModel to delete the account; nameList and onItemClick are the fragment's hooks
 * onto that model.
 */
@Composable
fun DeleteProfile(nameList: List<String>?, onItemClick: (String) -> Unit) = deleteSendMailThemedContent()

@Composable
fun DeleteConfirmationMainScreen() = deleteConfirmationThemedContent()

@Composable
fun GoodBasketView() = returnPolicyThemedContent()
