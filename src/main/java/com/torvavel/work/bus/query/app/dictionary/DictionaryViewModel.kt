/*
 * Each lookup sends a request signed with the app name and the "dictionary" action, then emits its
 * outcome on a flow that replays the last value. A successful response with a body emits that
 * body. Anything else emits null. A word that is found is also inserted into the search-history
 * table, whose newest rows the screen reads through searchHistoryFlow. deleteSearchHistory empties
 * that table. The service and the DAO are created lazily, so no repository call happens before
 * first use.
 */
package com.torvavel.work.bus.query.app.dictionary

import android.app.Application
import app.busevent.DictionaryInfo
import com.torvavel.work.bus.query.api.ApiService
import com.torvavel.work.bus.query.app.Constants
import com.torvavel.work.bus.query.app.base.BaseViewModel
import com.torvavel.work.bus.query.bean.SearchHistory
import com.torvavel.work.bus.query.data.AppDatabase
import com.torvavel.work.bus.query.data.Repository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * Looks a character up on the service and keeps the looked-up words (SearchHistory).
 */
@HiltViewModel
class DictionaryViewModel @Inject constructor(private val repository: Repository, application: Application) :
    BaseViewModel(application) {

    private val apiService by lazy { repository.getRetrofitService(ApiService::class.java) }
    private val searchHistoryDao by lazy { repository.getRoomDatabase(AppDatabase::class.java, null).getSearchHistoryDao() }

    /**
     * replay = 1 hands the latest result, including a null, to a collector that subscribes after
     * the emit.
     */
    private val _dictionaryFlow = MutableSharedFlow<DictionaryInfo?>(replay = 1)
    val dictionaryFlow: Flow<DictionaryInfo?> = _dictionaryFlow.asSharedFlow()

    /** The newest looked-up words, updated on every change. */
    val searchHistoryFlow: Flow<List<SearchHistory>> by lazy { searchHistoryDao.getHistoryFlow(HISTORY_SIZE) }

    /** Looks word up; a found word is stored in the history, a missing one gives null. */
    fun getDictionaryInfo(word: String) = launch {
        val qm = "dictionary"
        val response = apiService.getDictionary(Constants.name, word, Constants.signMD5(Constants.name, "YOUR_SIGN_KEY", qm))
        val info = response.returl_list
        // Both checks are needed, because isSuccess judges the response while returl_list can
        // still be null. Either failure emits null and stores nothing.
        if (isSuccess(response, type = qm) && info != null) {
            // The insert runs before the emit, so the history table changes before the result
            // reaches dictionaryFlow.
            searchHistoryDao.insert(SearchHistory(word = word))
            _dictionaryFlow.emit(info)
        } else {
            _dictionaryFlow.emit(null)
        }
    }

    fun deleteSearchHistory() = launch(false) {
        searchHistoryDao.deleteAll()
    }

    companion object {
        /**
         * The row limit passed to getHistoryFlow.
         */
        private const val HISTORY_SIZE = 20
    }
}
