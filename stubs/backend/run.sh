#!/bin/sh
# Starts the shop backend replacement (backend.ShopBackend) on this machine: stubs/backend/run.sh [port] (default 8089).
# Compiles just this server with Gson 2.8.5 from the local Maven repository; serves from the project folder.
set -e
cd "$(dirname "$0")/../.."
GSON="$HOME/.m2/repository/com/google/code/gson/gson/2.8.5/gson-2.8.5.jar"
OUT="${TMPDIR:-/tmp}/shop-backend-classes"
mkdir -p "$OUT"
javac -nowarn -encoding UTF-8 -d "$OUT" -cp "$GSON" stubs/backend/ShopBackend.java
exec java -cp "$OUT:$GSON" backend.ShopBackend "$@"
