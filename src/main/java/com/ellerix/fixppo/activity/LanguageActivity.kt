/*
 * Lists sixteen languages in a vertical list and marks the one LanguageUtil currently reports.
 * Choosing a row stores that index under "languageId" in UserSession and applies the matching
 * locale tag. It then shows a confirmation toast and closes the screen. Each LanguageBean's id
 * equals its position in the list, so the selected position serves both as the saved id and as the
 * key into LanguageUtil.languageIndexMap.
 */
package com.ellerix.fixppo.activity

import app.adapter.LanguageAdapter
import android.annotation.SuppressLint
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.appcompat.app.AppLocales
import com.ellerix.fixppo.R
import com.ellerix.fixppo.bean.LanguageBean
import com.ellerix.fixppo.databinding.ActivityLanguageBinding
import androidx.core.os.LocaleListCompat
import app.session.UserSession
import app.ui.LanguageUtil

class LanguageActivity : BasicActivity<ActivityLanguageBinding>() {

    var languageList: ArrayList<LanguageBean> = arrayListOf()
    private lateinit var adapter: LanguageAdapter

    override fun initView() {
        initToolbar()
        // Replaces the list from the field initializer, so the ids 0 to 15 below always start from
        // an empty list.
        languageList = arrayListOf()
        languageList.add(LanguageBean(0, "English"))
        languageList.add(LanguageBean(1, "Français"))
        languageList.add(LanguageBean(2, "Español"))
        languageList.add(LanguageBean(3, "Italiano"))
        languageList.add(LanguageBean(4, "Deutsch"))
        languageList.add(LanguageBean(5, "日本語"))
        languageList.add(LanguageBean(6, "한국어"))
        languageList.add(LanguageBean(7, "繁体中文"))
        languageList.add(LanguageBean(8, "简体中文"))
        languageList.add(LanguageBean(9, "Português"))
        languageList.add(LanguageBean(10, "Nederlands"))
        languageList.add(LanguageBean(11, "ไทย"))
        languageList.add(LanguageBean(12, "Indonesia"))
        languageList.add(LanguageBean(13, "العربية"))
        languageList.add(LanguageBean(14, "Melayu"))
        languageList.add(LanguageBean(15, "Svenska"))
        adapter = LanguageAdapter(this, languageList)
        adapter.listener = object : LanguageAdapter.LanguageSelectListener {
            @SuppressLint("NotifyDataSetChanged")
            override fun onSelect(index: Int) {
                // The selection is set before notifyDataSetChanged so the rebound rows show the
                // new choice.
                adapter.selectedIndex = index
                UserSession.getInstance().edit().putInt("languageId", index).save()
                adapter.notifyDataSetChanged()
                // The position indexes languageList, and that item's id keys languageIndexMap. For
                // example, position 5 gives id 5, the entry for 日本語. The !! throws
                // NullPointerException if the map has no entry for that id.
                val lang = LocaleListCompat.forLanguageTags(
                    LanguageUtil.languageIndexMap[languageList[index].id]!!
                )
                AppLocales.setApplicationLocales(lang)
                showToast(getString(R.string.has_set_language))
                // The screen closes right after applying the locale.
                finish()
            }
        }

        binding.recycleView.layoutManager = LinearLayoutManager(this)
        binding.recycleView.adapter = adapter
        // Marks the language already in use when the list first appears.
        adapter.selectedIndex = LanguageUtil.getLanguageIndex()
        adapter.notifyDataSetChanged()
    }

    override fun createViewBinding(): ActivityLanguageBinding {
        return ActivityLanguageBinding.inflate(layoutInflater)
    }

    private fun initToolbar() {
        setupWindow()
        // Going back closes the screen without saving or applying any language.
        binding.ivBack.setOnClickListener { finish() }
    }

}
