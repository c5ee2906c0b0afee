package com.zalterix.vehicle.model.imbean

/**
 * An order message: the card to show (title and "name：value" lines) and the order itself.
 */
class ImMessageOrderBean(val messageType: String?, val content: OrderContent?, val data: OrderData?)

class OrderContent(val title: String?, val items: List<OrderContentItem>?)

class OrderContentItem(val name: String?, val value: String?)
