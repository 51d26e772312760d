package com.pellemex.mvvm.view.fragments.quran

// --------------------------- Show Article ---------------------------
private fun ArticleDetailsFragment.showArticle(isLoaded: Boolean) {
    // A false signal leaves the current article and views untouched.
    if (isLoaded) {
        mArticle = this.mViewModel.getArticle()
        binding.article = mArticle
        setArticleData()
    }
}
