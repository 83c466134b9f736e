#!/usr/bin/env bash
# Start command: builds the app, starts the backend stand-in, launches the app under Robolectric
# from its launcher activity, follows it to the main screen, prints the texts on that screen and
# writes a screenshot to target/start.png (src/test/java/com/quavetor/StartApp.java).
set -euo pipefail
cd "$(dirname "$0")"
mvn -B -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
echo "Screenshot: target/start.png"
