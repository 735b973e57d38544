/*
 * Shows one browser page in a WebView inside a tabbed browser. The page object is looked up in the
 * activity-scoped tab list, then either loaded by URL or restored from saved WebView state. Its
 * scroll position is kept up to date, and fresh state is saved into it on pause. setupWeb sets up
 * the WebView, its user agent, a JavaScript bridge named JsInternal, and chrome and view clients
 * that turn JavaScript dialogs, geolocation, HTTP auth and SSL prompts into AlertDialogs. Title
 * and logo changes go to the parent fragment when it is a TabView, and toolbar buttons toggle
 * desktop mode, large text and find, or start printing and sharing.
 */
package com.torvavel.work.bus.query.app.browser

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.http.SslError
import android.os.Bundle
import android.print.PrintAttributes
import android.print.PrintDocumentAdapter
import android.print.PrintManager
import android.text.TextUtils
import android.view.View
import android.webkit.GeolocationPermissions
import android.webkit.HttpAuthHandler
import android.webkit.JsPromptResult
import android.webkit.JsResult
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.EditText
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider

import com.torvavel.work.bus.query.app.R
import com.torvavel.work.bus.query.app.browser.bean.Page
import com.torvavel.work.bus.query.app.browser.bean.TabView
import com.torvavel.work.bus.query.app.databinding.BrowserWebFragmentBinding
import com.torvavel.work.bus.query.util.NestedJavascriptInterface

import dagger.hilt.android.AndroidEntryPoint

import java.net.URL

import kotlin.math.max

@AndroidEntryPoint
class BrowserWebFragment : Hilt_BrowserWebFragment<BrowserHomeViewModel, BrowserWebFragmentBinding>() {

    /**
     * User agent captured at the end of setupWeb, after its edits. setDesktopMode always derives
     * from this value, so switching desktop mode off gives back exactly this string.
     */
    var localUserAgent: String = ""

    /**
     * Toggle flags flipped by the toolbar buttons. Each starts false on every new fragment
     * instance, because none of them is saved.
     */
    var isDesktop = false
    var isLargeText = false
    var isFind = false

    private val browserViewModel by lazy {
        ViewModelProvider(requireActivity()).get(BrowserViewModel::class.java)
    }

    /**
     * Resolves the page by id across every page of every tab in the shared BrowserViewModel.
     * Scroll and webState updates then land on the view model's own instance rather than on the
     * copy rebuilt from arguments. The argument copy is used only when no tab holds that id. A
     * null page argument makes the !! throw on first access.
     */
    override val page by lazy {

        val page = requireArguments().getParcelable<Page>(PARAM_GROUP_PAGE)!!

        val list = ArrayList<Page>().apply {
            browserViewModel.tabList.forEach { tab ->
                addAll(tab.pages.values)
            }
        }

        list.firstOrNull { it.id == page.id } ?: page
    }

    override fun getLayoutId(): Int = R.layout.browser_web_fragment

    override fun initData(savedInstanceState: Bundle?) {
        setupWeb()

        // Flipping desktop mode changes the user agent, so the page is stopped and reloaded to be
        // fetched again with the new identity.
        binding.tvDone.setOnClickListener {

            isDesktop = !isDesktop

            setDesktopMode(isDesktop)
            binding.webView.stopLoading()
            binding.webView.reload()
        }

        binding.tvSize.setOnClickListener {
            isLargeText = !isLargeText

            // textZoom is a percentage, so large text renders at twice the normal size.
            binding.webView.settings.textZoom = if (isLargeText) 200 else 100
        }

        binding.tvFind.setOnClickListener {
            isFind = !isFind

            // Each tap clears the old highlights and starts an asynchronous search for the fixed
            // word of the new state. The find listener set in setupWeb ignores the results.
            if (isFind) {
                binding.webView.clearMatches()
                binding.webView.findAllAsync("Sign")
            } else {
                binding.webView.clearMatches()
                binding.webView.findAllAsync("Start")
            }

        }

        binding.tvPdf.setOnClickListener {

            // Title falls back to "Unknown" when the page has none yet; it names both the print
            // job and the printed document.
            val title = binding.webView.title ?: "Unknown"

            val printAdapter: PrintDocumentAdapter = binding.webView.createPrintDocumentAdapter(title)

            val printManager = requireContext().getSystemService(Context.PRINT_SERVICE) as PrintManager
            val jobName: String = title
            val builder = PrintAttributes.Builder()
            // Default print attributes are passed, so paper size and orientation are left to the
            // system print dialog.
            printManager.print(jobName, printAdapter, builder.build())
        }

        binding.tvShare.setOnClickListener {

            // Shares the current URL as plain text through the chooser, falling back to "Unknown"
            // for a missing title or URL.
            val title = binding.webView.title ?: "Unknown"
            val url = binding.webView.url ?: "Unknown"

            val intent = Intent(Intent.ACTION_SEND)
            intent.type = "text/plain"
            intent.putExtra(Intent.EXTRA_TITLE, title)
            intent.putExtra(Intent.EXTRA_TEXT, url)

            startActivity(Intent.createChooser(intent, title))
        }
    }



    /**
     * @param [isDesktop] 桌面模式
     */
    private fun setDesktopMode(isDesktop: Boolean) {

        // Safe calls make this a no-op when the binding or its WebView is gone.
        binding?.webView?.apply {

            settings.apply {
                // Desktop mode swaps the first parenthesised group for a desktop Linux platform
                // token and strips "Mobile " and "mobile ". For example, "Mozilla/5.0 (Linux;
                // Android 13; Pixel) … Mobile Safari/537.36" becomes "Mozilla/5.0 (X11; Linux
                // x86_64) … Safari/537.36".
                userAgentString = try {
                    if (isDesktop) {
                        localUserAgent.substring(
                            localUserAgent.indexOf("("),
                            localUserAgent.indexOf(")") + 1
                        ).let {
                            localUserAgent.replace(
                                it,
                                "(X11; Linux x86_64)"
                            )
                        }.replace("Mobile ".toRegex(), "")
                            .replace("mobile ".toRegex(), "")
                    } else {
                        localUserAgent
                    }
                } catch (e: Exception) {
                    localUserAgent
                }

                // Desktop mode turns off the wide viewport and overview fitting so pages lay out
                // at desktop width instead of shrinking to the screen.
                useWideViewPort = !isDesktop
                loadWithOverviewMode = !isDesktop
                // Scale is width*100/max(width,1080), as a percent. A 720 px view gets 72000/1080
                // = 66, and views 1080 px or wider get 100. Outside desktop mode, 0 leaves the
                // scale to the WebView default.
                setInitialScale(if (isDesktop) (width * 100 / max(width.toDouble(), 1080.0)).toInt() else 0)
            }
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWeb() {
        val webView = binding.webView

        // Package lookup failure yields null, so the version appended to the user agent then reads
        // "null".
        val packageInfo = kotlin.runCatching {
            requireContext().let {
                it.packageManager.getPackageInfo(it.packageName, 0)
            }
        }.getOrNull()

        webView.settings.apply {
            cacheMode = android.webkit.WebSettings.LOAD_NO_CACHE
            useWideViewPort = true
            loadWithOverviewMode = true
            domStorageEnabled = true
            javaScriptCanOpenWindowsAutomatically = true
            javaScriptEnabled = true
            domStorageEnabled = true
            allowFileAccess = true
            setSupportZoom(true)
            // Of the two cacheMode assignments, the later LOAD_DEFAULT is the one in effect.
            cacheMode = android.webkit.WebSettings.LOAD_DEFAULT
            domStorageEnabled = true
            textZoom = 100
        }

        // Exposes the bridge to page scripts as JsInternal; the scripts injected in onPageFinished
        // call it by that name.
        webView.addJavascriptInterface(NestedJavascriptInterface(webView), "JsInternal")

        // Removes the "; wv" WebView token, then appends an app marker with the version name.
        webView.settings.userAgentString = webView.settings.userAgentString.replace("; wv", "")
        webView.settings.userAgentString += "Chrome(Platform=Android&AppVersion=${packageInfo?.versionName})"

        localUserAgent = webView.settings.userAgentString

        webView.setFindListener { activeMatchOrdinal, numberOfMatches, isDoneCounting ->

        }

        webView.setDownloadListener { url, userAgent, contentDisposition, mimetype, contentLength ->

        }

        webView.setOnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->

            page.scrollY = scrollY
        }

        val client: WebChromeClient = object : WebChromeClient() {

            // At most one geolocation prompt is tracked. A new request dismisses any visible
            // prompt before replacing it.
            private var geolocationDialog: AlertDialog? = null

            /**
             * 获取地理位置权限
             */
            override fun onGeolocationPermissionsHidePrompt() {
                geolocationDialog?.let {
                    if (it.isShowing) {
                        it.dismiss()
                        geolocationDialog = null
                    }
                }
            }

            override fun onGeolocationPermissionsShowPrompt(
                origin: String?, callback: GeolocationPermissions.Callback
            ) {
                geolocationDialog?.let {
                    if (it.isShowing) {
                        it.dismiss()
                    }
                }
                geolocationDialog = AlertDialog.Builder(requireContext())
                    .setCancelable(false)
                    .setTitle(R.string.geo_location_title)
                    .setMessage(getString(R.string.geo_location_message, origin))
                    .setPositiveButton(R.string.accept
                    ) { _, _ -> callback.invoke(origin, true, true) }
                    .setNegativeButton(R.string.decline
                    ) { _, _ -> callback.invoke(origin, false, true) }
                    .create()
                geolocationDialog?.show()
            }

            /**
             * Tell the client to display a javascript alert dialog.
             * 对应js方法alert()
             */
            override fun onJsAlert(view: WebView?, url: String?, message: String?, result: JsResult): Boolean {
                // Returning true tells the WebView the client owns this dialog. The dialog cannot
                // be cancelled, so the script stays blocked until OK calls confirm.
                AlertDialog.Builder(requireContext())
                    .setCancelable(false)
                    .setTitle(R.string.alert)
                    .setMessage(message)
                    .setPositiveButton(R.string.tt_label_ok
                    ) { dialog, which -> result.confirm() }
                    .create()
                    .show()
                return true
            }

            /**
             * Tell the client to display a javascript alert dialog.
             * 对应js方法onbeforeunload()
             */
            override fun onJsBeforeUnload(view: WebView?, url: String?, message: String?, result: JsResult): Boolean {
                // Handled the same way as alert. Only an OK button exists, so the page is always
                // allowed to unload.
                AlertDialog.Builder(requireContext())
                    .setCancelable(false)
                    .setTitle(R.string.alert)
                    .setMessage(message)
                    .setPositiveButton(R.string.tt_label_ok
                    ) { dialog, which -> result.confirm() }
                    .create()
                    .show()
                return true
            }

            /**
             * Tell the client to display a confirm dialog to the user.
             * 对应js方法confirm()
             */
            override fun onJsConfirm(view: WebView?, url: String?, message: String?, result: JsResult): Boolean {
                // Back or outside taps are disabled, so the JsResult is always settled by either
                // OK (confirm) or Cancel (cancel).
                AlertDialog.Builder(requireContext())
                    .setCancelable(false)
                    .setTitle(R.string.confirm)
                    .setMessage(message)
                    .setPositiveButton(R.string.tt_label_ok
                    ) { dialog, which -> result.confirm() }
                    .setNegativeButton(R.string.tt_label_cancel
                    ) { dialog, which -> result.cancel() }
                    .create()
                    .show()
                return true
            }

            /**
             * Tell the client to display a prompt dialog to the user.
             * 对应js方法prompt()
             */
            override fun onJsPrompt(
                view: WebView?,
                url: String?,
                message: String,
                defaultValue: String?,
                result: JsPromptResult
            ): Boolean {
                val promptView = View.inflate(requireContext(), R.layout.dialog_prompt, null)
                val editText = promptView.findViewById<EditText>(R.id.et_value)
                editText.setText(defaultValue)
                // An empty message, or the literal text "null" in any case, is replaced by the
                // generic prompt string.
                val promptMessage = when {
                    TextUtils.isEmpty(message) -> getString(R.string.prompt)
                    message.equals("null", ignoreCase = true) -> getString(R.string.prompt)
                    else -> message
                }
                AlertDialog.Builder(requireContext())
                    .setCancelable(false)
                    .setTitle(R.string.confirm)
                    .setMessage(promptMessage)
                    .setView(promptView)
                    .setPositiveButton(R.string.tt_label_ok
                    ) { dialog, which -> result.confirm(editText.text.toString()) }
                    .setNegativeButton(R.string.tt_label_cancel
                    ) { dialog, which -> result.cancel() }
                    .create()
                    .show()
                return true
            }

            /**
             * Report a progress change.
             * Notify the host application that the current page's loading progress has changed.
             * 对应js 进度
             */
            override fun onProgressChanged(webview: WebView, newProgress: Int) {
                // At 100 the bar is hidden without updating its value, so it keeps the last value
                // below 100 until the next load.
                if (newProgress != 100) {
                    binding.progressBar.progress = newProgress
                }
                binding.progressBar.visibility = if (newProgress != 100) View.VISIBLE else View.GONE
            }

            /**
             * Notify the host application of a change in the document title.
             * @param view The WebView that initiated the callback.     WebView 发起给回调
             * @param title A String containing the new title of the document.     包含文档新标题的字符串
             * 对应js标题
             */
            override fun onReceivedTitle(view: WebView?, title: String?) {
                super.onReceivedTitle(view, title)

                // Titles only go to a TabView parent; a null title is skipped by the elvis return.
                if (parentFragment !is TabView) {
                    return
                }

                (parentFragment as TabView).onPageTitle(title ?: return)
            }
        }

        webView.setWebChromeClient(client)

        webView.setWebViewClient(object : WebViewClient() {

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // WebView 加载完成上报
                val webReportViewportScript = """(function() {
    var jsLog = function(msg) {
        console.log(msg);
        JsInternal.jsLog(msg);
    };

    var report_content_height = function() {
         jsLog("==> resize, body.scrollHeight: " + document.body.scrollHeight);
         JsInternal.onGetContentHeight(document.body.scrollHeight);
    };

    if (document.body.bw_sizeObserver === undefined) {
        var observer = new ResizeObserver(report_content_height);
        document.body.bw_sizeObserver = observer;
        observer.observe(document.body);
        setInterval(report_content_height, 1000);
        jsLog('inject observer');

    } else {
        jsLog('already has observer');
    }
})();"""
                webView.evaluateJavascript(webReportViewportScript, null)

                // Reads the page's theme-color meta tag and normalises it by assigning it to a
                // canvas fillStyle and reading it back. It then reports the result, or null when
                // the tag is absent, to JsInternal.onGetThemeColor.
                val webGetThemeColorScript = """(function() {
    function standardizeColor(cssColor) {
        var canvasElement = document.createElement("canvas");
        var ctx = canvasElement.getContext("2d");
        ctx.fillStyle = cssColor;
        var c = ctx.fillStyle;
        canvasElement.remove();
        return c;
    }

    var themeColor = document.head.querySelector("[name~=theme-color][content]");
    if (themeColor !== null) {
        JsInternal.onGetThemeColor(standardizeColor(themeColor.content));

    } else {
        JsInternal.onGetThemeColor(null);
    }
})();
"""
                webView.evaluateJavascript(webGetThemeColorScript, null)
            }

            override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)

                // https://www.google.com/s2/favicons?sz=128&domain=
                val logo = runCatching {
                    "https://www.google.com/s2/favicons?sz=128&domain=" + URL(url).host
                }.getOrElse {
                    "https://assets.example/images/chrome_place_holder.png"
                }

                // Like the title, the logo only reaches a parent that is a TabView.
                if (parentFragment !is TabView) {
                    return
                }

                (parentFragment as TabView).onPageLogo(logo)
            }

            /**
             * 它不像onJsAlert() 方法那样是调用js的一个方法交互；它是用来提示当前链接需要授权认证
             * Called by WebView to notify the host application that a request for HTTP authentication has been made by the WebView.
             */
            override fun onReceivedHttpAuthRequest(
                webView: WebView?,
                httpAuthHandler: HttpAuthHandler,
                host: String?,
                realm: String?
            ) {
                val dialogView = View.inflate(requireContext(), R.layout.dialog_http_auth, null)

                //host
                val mHost = dialogView.findViewById<TextView>(R.id.tv_host)
                // Hides the host line when the request gives no host.
                if (!TextUtils.isEmpty(host)) {
                    mHost.text = host
                } else {
                    mHost.visibility = View.GONE
                }

                //username and password
                val username = dialogView.findViewById<EditText>(R.id.et_username)
                val password = dialogView.findViewById<EditText>(R.id.et_password)
                AlertDialog.Builder(requireContext())
                    .setCancelable(false)
                    .setTitle(R.string.sign_in)
                    .setView(dialogView)
                    .setPositiveButton(R.string.sign_in
                    ) { dialog, which -> httpAuthHandler.proceed(username.text.toString(), password.text.toString()) }
                    .setNegativeButton(R.string.tt_label_cancel) { dialog, which -> httpAuthHandler.cancel() }
                    .create()
                    .show()
            }

            /**
             * Notify the host application that an SSL error occurred while loading a resource.
             * The host application must call either handler.cancel() or handler.proceed().
             * Note that the decision may be retained for use in response to future SSL errors.
             * The default behavior is to cancel the load.
             *
             *
             * 通知主机应用程序在加载资源时发生SSL错误。 主机应用程序必须调用handler.cancel()或handler.proceed()。
             * 请注意，该决定可能会被保留用于响应将来的SSL错误。 默认行为是取消负载。
             *
             *
             * @param view The WebView that is initiating the callback.
             * @param handler An SslErrorHandler object that will handle the user's response.
             * @param error The SSL error object.
             */
            @SuppressLint("WebViewClientOnReceivedSslError")
            override fun onReceivedSslError(webView: WebView?, sslErrorHandler: SslErrorHandler, sslError: SslError?) {
                // Leaves the choice to the user: Yes proceeds with the load and No cancels it. The
                // dialog has no message title and cannot be dismissed otherwise.
                AlertDialog.Builder(requireContext())
                    .setCancelable(false)
                    .setMessage(R.string.ssl_error_message)
                    .setPositiveButton(R.string.yes
                    ) { dialog, which -> sslErrorHandler.proceed() }
                    .setNegativeButton(R.string.no) { dialog, which -> sslErrorHandler.cancel() }
                    .create()
                    .show()
            }
        })

        // First display loads the page URL. Later displays restore the bytes saved in onPause
        // under the same key that saveState used, which brings back history and position.
        if (page.webState == null) {
            binding.webView.loadUrl(page.url)

        } else {
            binding.webView.restoreState(
                bundleOf(
                    WEBVIEW_CHROMIUM_STATE to page.webState
                )
            )
        }
    }

    /**
     * 返回键
     */
    override fun onBackPressed(): Boolean {

        // Returns true when the back press was used to go back in WebView history, and false so
        // the caller handles it when there is no history.
        return if (binding.webView.canGoBack()) {
            binding!!.webView.goBack()
            true
        } else {
            false
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Destroys the WebView after super so nothing keeps using the discarded view.
        binding?.webView?.destroy()
    }

    override fun onPause() {
        super.onPause()

        if (binding == null) {
            return
        }

        binding?.webView?.apply {
            onPause()
        }

        // Saves WebView state into a bundle and keeps only the byte array stored under
        // WEBVIEW_CHROMIUM_STATE on the page. setupWeb wraps it back under the same key.
        val bundle = bundleOf()
        binding.webView.saveState(bundle)
        page.webState = bundle.getByteArray(WEBVIEW_CHROMIUM_STATE)
    }

    override fun onResume() {
        super.onResume()

        if (binding == null) {
            return
        }

        binding?.webView?.apply {
            onResume()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }


    companion object {

        private const val PARAM_GROUP_PAGE = "PARAM_GROUP_PAGE"

        private const val WEBVIEW_CHROMIUM_STATE = "WEBVIEW_CHROMIUM_STATE"

        /**
         * Creates a fragment whose arguments carry the page under PARAM_GROUP_PAGE. The page lazy
         * property reads that key and needs it to be non-null.
         */
        fun newInstance(page: Page?): BrowserWebFragment {

            val args = bundleOf(PARAM_GROUP_PAGE to page)

            val fragment = BrowserWebFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
