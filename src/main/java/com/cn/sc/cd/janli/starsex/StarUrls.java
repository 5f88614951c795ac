/*
 * Holds the base address the click listeners build fetch URLs on.
 */
package com.cn.sc.cd.janli.starsex;

/*新浪接口地址*/
public class StarUrls {
	static String baseUrl = "http://vip.astro.sina.com.cn/iframe/astro/view";
}
