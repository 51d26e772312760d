package com.pellemex.mvvm.view.fragments.quran

import androidx.compose.runtime.Composable

/** The menu's Compose part: the campaign banners pager. */
@Composable
fun MenuSettingContent(fragment: MenuSettingFragment) = BannerPagersContent(fragment).Content()
