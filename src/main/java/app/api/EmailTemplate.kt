/*
 * Builds the download email by filling sendEmail with a fixed sender name, subject and HTML body
 * taken from EmailTemplates. Callers supply only the signing values, the recipient and the token.
 * The arguments are passed by position, so their order must follow sendEmail's parameter list
 * exactly.
 */
package app.api

/**
 * Returns whatever sendEmail returns. The last two arguments fill information_sources and lang, so
 * every email goes out with that source value and EN, whatever the device language.
 */
suspend fun ApiService.sendDownloadEmail(
    timeStamp: String,
    sign: String,
    sourceSite: String,
    to: String,
    token: String,
) =
    sendEmail(
        timeStamp, sign, sourceSite, EmailTemplates.PRODUCT, EmailTemplates.SUBJECT,
        EmailTemplates.DOWNLOAD_SOFTWARE, to, token,
        "400023", "EN"
    )

/**
 * Holds the fixed texts for the download email. SUBJECT and PRODUCT are compile-time constants,
 * and PRODUCT also serves as the sender name sent in from_name.
 */
object EmailTemplates {
    const val SUBJECT = "ExampleSoft Software Download - ExampleSoft SystemFix"
    const val PRODUCT = "ExampleSoft SystemFix"

    // PRODUCT is interpolated once, when the object is first initialized. The raw string is not
    // trimmed, so the body begins with a newline and keeps its indentation, which HTML rendering
    // ignores. Changing PRODUCT changes both the sender name and the product cell in this table.
    val DOWNLOAD_SOFTWARE = """
        <html><head>
<meta http-equiv="Content-Type" content="text/html; charset=utf-8"><title></title>
</head>
<body>
<div style="width: 603px;margin:auto;">
<p><strong>Hi there,</strong></p>

<p>Thank you for your trust in ExampleSoft software. Please check the link below to start Free Trial right now!</p>

<table border="1" cellpadding="1" cellspacing="1" style="height:100px;width: 600px;border-collapse:collapse;border:1px solid #dddddd;">
	<tbody>
		<tr>
			<td style="height: 60px;text-align:center;"><strong>Product</strong></td>
			<td><strong><span style="color:#207cfb;margin-left:30px;font-family: 'OpenSans-Bold';font-size: 16px;">${PRODUCT}</span></strong></td>
		</tr>
		<tr>
			<td style="height: 60px;text-align:center;"><strong>Free Trial Link</strong></td>
			<td style=" width: 75%;">
			<div style="float:left;"><a href="https://www.examplesoft.example/download-program/?short=ios-system-recovery&amp;pr=ExampleSoft SystemFix&amp;os=Windows&amp;utm_source=Mobile_Mail&amp;utm_medium=Mobile2Desktop&amp;utm_campaign=Download" style="text-decoration: none;"><img alt="" src="https://images.examplesoft.example/en/images/2021/07/download_win.png" style="vertical-align: middle;margin-left: 20px;"></a></div>

			<div style="float:right;"><a href="https://www.examplesoft.example/download-program/?short=ios-system-recovery&amp;pr=ExampleSoft SystemFix&amp;os=Mac&amp;utm_source=Mobile_Mail&amp;utm_medium=Mobile2Desktop&amp;utm_campaign=Download" style="text-decoration: none;"><img alt="" src="https://images.examplesoft.example/en/images/2021/07/download_mac.png" style="vertical-align: middle;margin-right: 20px;"></a></div>
			</td>
		</tr>
	</tbody>
</table>

<p style=" margin-bottom: 30px;">If you have any questions or need any help, please contact us at any time:&nbsp;<br>
<span style="color:#207cfb">support@examplesoft.example.</span></p>

<div style="margin-top: 70px;height: 100px;background-image: linear-gradient(0deg, #ffffff 0%, #f2f2f2 100%);text-align:center">
<div style=" line-height: 50px;font-size:16px"><strong><strong><a href="https://www.examplesoft.example/company/" style="text-decoration:none"><span style="color:#666666;font-size: 14px;">About ExampleSoft</span></a>&nbsp; <a href="https://www.examplesoft.example/company/privacy-policy/" style="text-decoration:none"><span style="color:#666666;font-size: 14px;">Privacy Policy</span></a>&nbsp; <a href="https://www.examplesoft.example/company/terms-conditions/" style="text-decoration:none"><span style="color:#666666;font-size: 14px;">Terms &amp; Conditions</span></a></strong></strong></div>

<p style="color:#999999;font-size:14px"><strong><strong>Copyright © 2022 ExampleSoft Co., Ltd. All Rights Reserved</strong></strong></p>
</div>
</div>
</body>
</html>
    """
}
