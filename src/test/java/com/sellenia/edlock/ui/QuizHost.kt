package com.sellenia.edlock.ui

import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.sellenia.edlock.R
import com.squareup.picasso.PicassoProvider
import org.robolectric.Robolectric

/** Hosts the app's quiz graph the way the quiz activity does, for the quiz screens' tests. */
class QuizHost : AppCompatActivity() {

    val nav: NavController
        get() = (supportFragmentManager.findFragmentById(R.id.quizHostNavFragment) as NavHostFragment).navController

    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(R.style.AppTheme)
        super.onCreate(savedInstanceState)
        setContentView(FrameLayout(this).apply { id = R.id.quizHostNavFragment })
        val host = NavHostFragment.create(R.xml.nav_quiz)
        supportFragmentManager.beginTransaction().replace(R.id.quizHostNavFragment, host)
            .setPrimaryNavigationFragment(host).commitNow()
    }
}

fun launchQuiz(): QuizHost {
    Robolectric.setupContentProvider(PicassoProvider::class.java)
    return Robolectric.buildActivity(QuizHost::class.java).setup().get()
}
