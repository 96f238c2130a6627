/*
 * Runs the app under Robolectric against a StubServer and checks each screen end to end. It covers
 * menu navigation, the enroll and freeze emails the server records, promotion cards and their
 * dialogs, group lesson caching, and the lists and page built from rows saved in the shared DB.
 * Api posts network callbacks to the main looper, so tests that wait on the server idle that
 * looper repeatedly through waitFor.
 */
package bramerex.ru.fitnesskit

import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import android.view.ViewGroup.LayoutParams
import android.webkit.WebView
import android.widget.*
import bramerex.ru.fitnesskit.app.*
import bramerex.ru.fitnesskit.db.*
import bramerex.ru.fitnesskit.modules.form.FormSettings
import bramerex.ru.fitnesskit.modules.form.view.FormFragment
import bramerex.ru.fitnesskit.modules.freeze.view.FreezeFragment
import bramerex.ru.fitnesskit.modules.news_new.view.ui.PostSingleImageView
import bramerex.ru.fitnesskit.modules.profile.login.SmsLoginSetings
import bramerex.ru.fitnesskit.modules.promotions.presenter.PromotionData
import bramerex.ru.fitnesskit.modules.promotions.view.*
import bramerex.ru.fitnesskit.modules.schedule.schedule_obsolete.ScheduleSettings
import bramerex.ru.fitnesskit.modules.schedule.schedule_obsolete.group.GroupLessonInteractor
import bramerex.ru.fitnesskit.modules.schedule.schedule_obsolete.model.entity.Lesson
import bramerex.ru.fitnesskit.modules.schedule.schedule_obsolete.model.interactor.ScheduleInteractorImpl
import bramerex.ru.fitnesskit.modules.team.department_team.model.interactor.TeamMember
import bramerex.ru.fitnesskit.modules.team.department_team.view.DepartmentTeamFragment
import bramerex.ru.fitnesskit.modules.training_history.model.interactor.Training
import bramerex.ru.fitnesskit.modules.training_history.view.TrainingHistoryFragment
import bramerex.ru.fitnesskit.modules.web_view_screen.view.WebViewScreenFragment
import bramerex.ru.fitnesskit.util.UIUtils
import com.bumptech.glide.Glide
import java.io.File
import org.junit.*
import org.junit.Assert.*
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenu
import org.robolectric.shadows.ShadowAlertDialog
import server.StubServer

@RunWith(RobolectricTestRunner::class)
class AppTest {
    private val server = StubServer(0)
    /**
     * This is the DB the screens read through FitnessKitApp.components, so rows saved here appear
     * in them.
     */
    private val db = FitnessKitApp.components(RuntimeEnvironment.getApplication()).appComponent().db()
    /**
     * Lazy, so the activity is built in the test body, after setUp has pointed Api at the server.
     */
    private val activity by lazy { Robolectric.setupActivity(MainActivity::class.java) }
    private val sent = "Заявка отправлена"
    private val error = "Что-то пошло не так"

    @Before
    fun setUp() {
        // Must run before the activity is created, because interactors create their services with
        // this URL when they are built.
        Api.BASE_URL = server.url
    }

    @After
    fun tearDown() {
        server.stop()
        // Resets Glide's shared state between tests.
        Glide.tearDown()
    }

    private fun waitFor(check: () -> Boolean) {
        // Tries up to 300 rounds, each idling the main looper so posted callbacks run and then
        // sleeping 20 ms. That gives about 6 s before the test fails.
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            if (check()) return
            Thread.sleep(20)
        }
        fail("timed out")
    }

    private fun open(screen: Int) {
        // The activity fills the menu itself, so item i opens screens[i].
        val menu = RoboMenu(activity)
        activity.onCreateOptionsMenu(menu)
        activity.onOptionsItemSelected(menu.getItem(screen))
        // Runs the pending fragment commit.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun screen() = activity.fragmentManager.findFragmentById(android.R.id.content)

    /**
     * Returns the title of the latest alert dialog, or null when none was shown.
     */
    private fun dialog() = ShadowAlertDialog.getLatestAlertDialog()?.let { shadowOf(it).title.toString() }

    private fun <T : View> find(id: Int): T = activity.findViewById(id)

    private fun click() = find<View>(R.id.action).performClick()

    private fun lines() = find<ListView>(android.R.id.list).let { list -> (0 until list.count).map { list.adapter.getItem(it) } }

    @Test
    fun startsOnEnrollFormAndMenuOpensEachScreen() {
        assertEquals(FormSettings.TITLE, activity.actionBar!!.title)
        // The list must follow the order of MainActivity.screens, because open uses menu
        // positions.
        listOf(FormFragment::class, FreezeFragment::class, PromotionsFragment::class, DepartmentTeamFragment::class,
            TrainingHistoryFragment::class, WebViewScreenFragment::class)
            .forEachIndexed { i, type -> open(i); assertEquals(type, screen()!!::class) }
    }

    @Test
    fun settingsComeFromResources() {
        // Only constants are compared here; no screen is opened.
        assertEquals(listOf("Получить код", "Отправить"), listOf(SmsLoginSetings.GET_SMS_CODE_TEXT, SmsLoginSetings.SEND_TEXT))
        assertEquals("Вс", ScheduleSettings.WEEK_DAYS[6])
    }

    @Test
    fun postImageTakesScreenWidthKeepingRatio() {
        // Builds the view from width and height attributes with 10 by 20 layout params, then
        // returns the params after updateImageHeight.
        fun size(width: String) = PostSingleImageView(activity, Robolectric.buildAttributeSet()
            .addAttribute(R.attr.imageWidth, width).addAttribute(R.attr.imageHeight, "600").build())
            .apply { layoutParams = LayoutParams(10, 20); updateImageHeight() }.layoutParams.let { listOf(it.width, it.height) }
        val width = UIUtils.getScreenSize(activity).x
        // 800 by 600 scales to the screen width at three quarters of that height, so a screen 480
        // wide gives 360 high.
        assertEquals(listOf(width, width * 3 / 4), size("800"))
        // A zero width leaves the layout params untouched.
        assertEquals(listOf(10, 20), size("0"))
    }

    @Test
    fun enrollFormSendsRequestToAdmins() {
        find<EditText>(R.id.phone).setText("9161234567")
        // updateDate takes a zero-based month, so 2 appears as 03 in the expected text.
        find<DatePicker>(R.id.date).updateDate(2030, 2, 5)
        find<TimePicker>(R.id.time).apply { hour = 9; minute = 30 }
        // There is no name yet, so the presenter shows the error dialog and sends nothing.
        click()
        assertEquals(error, dialog())
        find<EditText>(R.id.name).setText("Ivan")
        click()
        waitFor { dialog() == sent }
        // single() also proves that the first click sent no email.
        val email = server.outbox.single()
        assertEquals("[\"admin@club.example\",\"manager@club.example\"]", email["emails"].toString())
        assertEquals(FormSettings.TITLE, email["theme"].asString)
        val text = email["text"].asString
        // The phone and date appear in the text formatted, not as typed.
        listOf("Ivan", "+7 (916) 123-45-67", "05.03.2030 09:30").forEach { assertTrue(text, it in text) }
    }

    @Test
    fun freezeRequestIsSentAndServerFailureShowsError() {
        open(1)
        // Each field holds its own id number, so the email text can be searched for the card
        // number and the period.
        listOf(R.id.phone, R.id.name, R.id.card_number, R.id.period).forEach { find<EditText>(it).setText("$it") }
        click()
        waitFor { dialog() == sent }
        val text = server.outbox.single()["text"].asString
        assertTrue(text, "карты: ${R.id.card_number}\n" in text && "заморозки: ${R.id.period} дней" in text)
        // With the server down, the second request fails and must show the error dialog.
        server.stop()
        click()
        waitFor { dialog() == error }
    }

    @Test
    fun promotionsShowCardsAndDescriptions() {
        val url = "file://" + File("src/main/res/drawable/placeholder.png").absolutePath
        // The info promotion has no image or link. The sale promotion uses a local drawable file
        // for both.
        val info = PromotionData().apply { name = "#info"; description = "info text"; isInfoPromotion = true }
        val sale = PromotionData().apply { imageUrl = url; name = "Sale"; description = "sale text"; this.url = url }
        db.save(listOf(info, sale))
        open(2)
        // There is one card fragment per saved promotion, in save order.
        val cards = (screen() as PromotionsFragment).childFragmentManager.fragments.map { it as Promotion2CardFragment }
        assertEquals(listOf("", "Sale"), cards.map { it.requireView().findViewById<TextView>(R.id.title).text.toString() })
        // Clicks a card's image and returns the dialog that click opened.
        fun describe(card: Int) = cards[card].requireView().findViewById<View>(R.id.imageView).performClick()
            .let { ShadowAlertDialog.getLatestAlertDialog() }
        val description = describe(1)
        assertEquals("sale text", description.findViewById<TextView>(R.id.description).text.toString())
        // A promotion with a url shows the link button. The info promotion hides it and shows its
        // front view instead.
        assertEquals(View.VISIBLE, description.findViewById<View>(R.id.go_to_url).visibility)
        val infoDescription = describe(0)
        assertEquals(View.VISIBLE, infoDescription.findViewById<View>(R.id.info_card_front).visibility)
        assertEquals(View.GONE, infoDescription.findViewById<View>(R.id.go_to_url).visibility)

        val loaded = mutableListOf<String>()
        // A separate card, added directly to the activity, checks that the image load reports the
        // sale URL once the image has loaded.
        val card = Promotion2CardFragment.newInstance(sale)
        card.cardClickListener = object : Promotion2CardFragment.CardClickListener {
            override fun cardClicked(view: View, bitmap: Bitmap) {}
            override fun updateDescriptionImage(imageUrl: String, bitmap: Bitmap) { loaded += imageUrl }
        }
        activity.fragmentManager.beginTransaction().add(android.R.id.content, card).commit()
        waitFor { loaded == listOf(url) }
    }

    @Test
    fun groupLessonsLoadForSelectedClub() {
        db.save(listOf(SelectedClub(Club("1", null))))
        val results = mutableListOf<List<Lesson>?>()
        // Checks that the synchronous first callback holds count cached lessons, then waits for
        // the second callback, which comes from the server.
        fun load(count: Int) {
            results.clear()
            GroupLessonInteractor(activity, db).loadLessons(object : ScheduleInteractorImpl.Output {
                override fun onLessons(lessons: List<Lesson>) { results += lessons }
                override fun onError() { results += null }
            })
            assertEquals(count, results[0]!!.size)
            waitFor { results.size == 2 }
        }
        // The cache starts empty; the server's two group lessons follow.
        load(0)
        assertEquals(listOf("Йога" to "group", "Пилатес" to "group"), results[1]!!.map { it.name to it.type })
        load(2)
        // Still two rows, because the old rows are deleted before the new ones are saved.
        assertEquals(2, db.all(Lesson::class.java).size)
        server.stop()
        // With the server down, the cache is reported, then onError adds null, and the saved
        // lessons stay.
        load(2)
        assertEquals(null, results[1])
        assertEquals(2, db.all(Lesson::class.java).size)
    }

    @Test
    fun teamHistoryAndWebScreensShowStoredData() {
        db.save(listOf(TeamMember("Anna", "Coach"), TeamMember("Oleg", "Admin"), Training("01.12.2026", "10:00", "Yoga", "Anna"),
            Training("03.12.2026", "19:00", "Box", "Oleg"), SelectedClub(Club("1", "https://club.example/"))))
        // Screens 3, 4 and 5 are the team list, the history list and the club page.
        open(3)
        assertEquals(listOf("Anna\nCoach", "Oleg\nAdmin"), lines())
        open(4)
        assertEquals(listOf("01.12.2026 10:00  Yoga\nТренер: Anna", "03.12.2026 19:00  Box\nТренер: Oleg"), lines())
        open(5)
        assertEquals("https://club.example/", shadowOf(screen()!!.view as WebView).lastLoadedUrl)
    }
}
