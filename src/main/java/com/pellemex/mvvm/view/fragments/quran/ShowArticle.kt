/*
 * After a successful load, copies the ViewModel's article into the fragment and its binding, then
 * fills the remaining views.
 */
package com.pellemex.mvvm.view.fragments.quran

// --------------------------- Show Article ---------------------------
internal fun ArticleDetailsFragment.showArticle(isLoaded: Boolean) {
    if (isLoaded) {
        mArticle = this.mViewModel.article
        binding.article = mArticle
        setArticleData()
    }
}
