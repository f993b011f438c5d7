/*
 * Declares an empty interface for stock detail data repositories.
 */
package com.ixnelia.quotes.stock.data.detail

interface IStockDetailDataRepository
