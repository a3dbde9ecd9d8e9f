/*
 * Lets the user pick English or Norwegian, marks the choice with a check icon and publishes real
 * changes through languageChangeObserver. The current language is read from LocaleManager at
 * construction and shown without publishing in init. After that, each tap on the other language
 * goes through setLanguage with publishing on.
 */
package no.renrotor.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.lifecycle.MutableLiveData

import no.renrotor.data.remote.model.response.Language
import no.renrotor.databinding.LayoutLanguageSettingBinding
import no.renrotor.libs.utils.LocaleManager
import no.renrotor.libs.utils.setPrimaryColorTintForIcons

class LanguageSettingView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttrs: Int = 0
) : LinearLayout(context, attrs, defStyleAttrs) {

    // region Variables
    val binding = LayoutLanguageSettingBinding.inflate(LayoutInflater.from(context), this, true)
    val languageChangeObserver = MutableLiveData<Language>()
    /**
     * Only setLanguage changes this value, so the check icons and this value stay in step.
     */
    var data: Language = Language.getLanguage(LocaleManager.getLanguage(context))
        private set
    // endregion

    // region UI Helper methods
    fun setLanguage(language: Language, uiOnly: Boolean) {
        data = language
        binding.ivDoneEnglish.visibility = if (data == Language.ENGLISH) VISIBLE else GONE
        binding.ivDoneNorwegian.visibility = if (data == Language.NORWEGIAN) VISIBLE else GONE

        // uiOnly lets the initial sync update the icons without observers seeing a change. Setting
        // LiveData's value must happen on the main thread.
        if (!uiOnly) languageChangeObserver.value = data
    }
    // endregion

    // region On Click Methods
    fun onEnglishLanguageClick() {
        // Tapping the language that is already selected does nothing, so observers never receive a
        // repeated value.
        if (data != Language.ENGLISH) setLanguage(Language.ENGLISH, false)
    }

    fun onNorwegianLanguageClick() {
        if (data != Language.NORWEGIAN) setLanguage(Language.NORWEGIAN, false)
    }
    // endregion

    // region Init after view inflate done
    init {
        setLanguage(data, true) // initial

        // Click Listeners
        binding.layoutEnglish.setOnClickListener { onEnglishLanguageClick() }
        binding.layoutNorwegian.setOnClickListener { onNorwegianLanguageClick() }
    }
    // endregion

    fun setViewPrimaryColors(primaryColor: Int) {
        setPrimaryColorTintForIcons(
            primaryColor,
            binding.ivDoneEnglish,
            binding.ivDoneNorwegian,
            binding.ivLanguageEnglish,
            binding.ivLanguageNorwegian
        )
    }
}
