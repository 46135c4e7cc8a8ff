package app.api

import app.di.ServiceLocator
import kotlin.jvm.internal.Ref

/**
 * The page size is fixed at 10; pageRef is read but never advanced here.
 */
suspend fun loadNewsPage(pageRef: Ref.IntRef): Any = ServiceLocator.recycleApiService().getNews(pageRef.element, 10)
