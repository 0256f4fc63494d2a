package com.prirodex.xuetang.main.bean

/** An article as the lists hold it; the same data as ArticleBean2. */
typealias ArticleBean = ArticleBean2
