package zentador

/** The oil-card ring storage service under the name AppModule imports. */
typealias ZentaDorService = app.zentador.service.ZentaDorService
