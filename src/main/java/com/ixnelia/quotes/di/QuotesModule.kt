package com.ixnelia.quotes.di

import org.koin.dsl.module

/**
 * Koin definitions of the quotes screens (view models and their collaborators).
 */
val quotesModule = module {
}
